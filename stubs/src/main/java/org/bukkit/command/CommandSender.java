// A stand-in, not the real Bukkit API.
package org.bukkit.command;

public class CommandSender {}
