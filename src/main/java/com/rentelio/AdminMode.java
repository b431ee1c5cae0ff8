/*
 * Hooks AmCommand's registration into Fabric's command registration event, so it runs on every
 * dispatcher the event hands over; also holds the mod's logger.
 */
package com.rentelio;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AdminMode implements ModInitializer {

    public static final Logger LOGGER = LoggerFactory.getLogger("adminmode");

    @Override
    public void onInitialize() {
        CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) -> AmCommand.register(dispatcher));
    }
}
