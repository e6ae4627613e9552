// Stand-in for Bukkit's Command: one that plugin.yml declares.
package org.bukkit.command;

public class Command {

    private final String usage;
    private CommandExecutor executor;

    public Command(String usage) {
        this.usage = usage;
    }

    public void setExecutor(CommandExecutor executor) {
        this.executor = executor;
    }

    // When the executor returns false, the sender is sent the usage from plugin.yml
    public void execute(CommandSender sender, String label, String[] args) {
        if (!executor.onCommand(sender, this, label, args)) {
            sender.sendMessage(usage);
        }
    }
}
