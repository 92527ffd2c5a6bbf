/*
 * Declares an empty class with no members, fields or registrations.
 */
package com.zendevo.double_gates.init;

public class ModItems {

}
