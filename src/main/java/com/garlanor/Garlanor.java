/*
 * Declares the NeoForge mod entry class, registered under the MODID value.
 */
package com.garlanor;

import net.neoforged.fml.common.Mod;

@Mod(Garlanor.MODID)
public class Garlanor {
    public static final String MODID = "garlanor";

}
