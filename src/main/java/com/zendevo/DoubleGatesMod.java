package com.zendevo;

import com.zendevo.double_gates.init.ModBlocks;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DoubleGatesMod implements ModInitializer {
	// This logger is used to write text to the console and the log file.
	public static final String MOD_ID = "double_gates";
	/**
	 * The mod id also names the logger, so every log line from this mod carries it.
	 */
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	@Override
	public void onInitialize() {
		// Block registration happens once, when the mod loads.
		ModBlocks.initialize();

	}

}
