package com.braviro.socket.logger;

/**
 * The printer Lg uses: keeps the tag and the settings it hands out.
 */
final class LoggerPrinter implements Printer {

    private String tag;
    private Settings settings;

    @Override
    public Settings init(String tag) {
        this.tag = tag;
        this.settings = new Settings();
        return settings;
    }
}
