/*
 * Message strings are read from the plugin config when an instance is created, with each & turned
 * into the § color-code sign. Every message except PermissionPL starts with PrefixMsg and a space,
 * and TimerMsg keeps a %time% placeholder for the caller to fill.
 */
package fr.soldatro.TEXT_COMPENT;

import fr.soldatro.Main;

public class LIST_TEXT {
    //=====================================================================
    //==============================Class texte============================
    //=====================================================================
    //=messages

    public String PrefixMsg = Main.getInstance().getConfig().getString("Prefix").replace("&", "§");


    public String PermissionPL = Main.getInstance().getConfig().getString("PermissionPL").replace("&","§");



    //Message de timer
    public String TimerMsg = PrefixMsg + " " +  Main.getInstance().getConfig().getString("TimerMessage").replace("&", "§");
    //quand timer = 0
    public String TimerEndMessage = PrefixMsg + " " + Main.getInstance().getConfig().getString("TimerEndMessage").replace("&", "§");
    /**
     * PrefixMsg must stay declared above these fields, since Java initializes fields in order and
     * a later declaration would put the text null here instead.
     */
    public String HearthMidLife = PrefixMsg + " " + Main.getInstance().getConfig().getString("HearthMidLife").replace("&", "§");
    public String EndMessage = PrefixMsg + " " + Main.getInstance().getConfig().getString("EndMessage").replace("&", "§");
}
