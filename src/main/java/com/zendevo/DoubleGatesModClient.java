/*
 * Client-only entry point; its initializer is empty, so nothing extra runs on the client.
 */
package com.zendevo;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class DoubleGatesModClient implements ClientModInitializer {

	@Override
	public void onInitializeClient() {
	}
}
