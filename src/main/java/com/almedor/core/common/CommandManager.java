package com.almedor.core.common;

/**
 * The one entry point for running commands: each added command runs through its own
 * CommandExecutor, off the main thread, with its callbacks on the main thread.
 */
public class CommandManager {
    private static final CommandManager instance = new CommandManager();

    public static CommandManager getInstance() {
        return instance;
    }

    public void addCommand(Command command) {
        new CommandExecutor(command).execute();
    }
}
