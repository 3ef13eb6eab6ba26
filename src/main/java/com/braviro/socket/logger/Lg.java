package com.braviro.socket.logger;

public final class Lg {

    private static Printer printer = new LoggerPrinter();

    private Lg() {
        // Empty constructor
    }

    /**
     * It is used to get the settings object in order to change settings
     *
     * @return the settings object
     */
    public static Settings getSettings() {
        // Uses the default tag "applog.example".
        return Lg.getSettings("applog.example");
    }

    /**
     * Each call replaces the shared printer, so settings returned by an earlier call no longer
     * apply.
     */
    public static Settings getSettings(String tag) {
        Lg.printer = new LoggerPrinter();
        return printer.init(tag);
    }
}
