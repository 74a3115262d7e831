/*
 * Holds two compile-time constants for an asset plugin: an integer version and a Base64-style
 * signature string.
 */
package com.qq.e.comm.constants;

public final class Constants$PLUGIN {
    /**
     * As a static final primitive, this value is inlined into callers at compile time.
     */
    public static final int ASSET_PLUGIN_VERSION = 527;
    public static final String ASSET_PLUGIN_SIG = "XNam3MIot3ECPFTkw2jCp1JDwaxLpwO24iGbiGRPl0rcPjbVWVP781JZQvt836aHpYNNv95V0VBTEax7j5ooaPX3f9Z9FfueGYNL1nZ81LVQ5Qd9Ae2BMOWy8nCTMjXbAEkl3Vwok2iagFhb3Tmjn340Qa3lExPq+TpPU3uPIhs=";
}
