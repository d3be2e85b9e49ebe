/*
 * Formats the player's world time as a 24-hour HH:MM clock and adds a weather label, then opens an
 * empty inventory whose title carries that text. Overworld-type worlds get real values, while the
 * Nether and any other environment get a time scrambled with ChatColor.MAGIC and a fixed label.
 */
package com.gmail.michal.jankovic59.clock;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;

public class ClockOpen {
   public static void Open(Player player)
    {

        World world = player.getWorld();
        Long time = world.getTime();
        // Tick 0 is 06:00, one hour is 1000 ticks
            Long hour = time / 1000;
        // Adds the six-hour offset with wrap-around: time 13500 gives hour 13, shown as 19, while
        // time 18000 gives hour 18, shown as 00.
        if(hour<18){
            hour = hour+6;}else{hour = hour-18;}
        Double minute = time % 1000.0;
        // Ticks within the hour become minutes at about 16.66 ticks each, so 500 ticks is 30.01,
        // truncated to 30, and 999 ticks stays below 60.
        minute = minute / 16.66;
        Long minutes = minute.longValue();
        String hourstring = String.valueOf(hour);
        String minutestring = String.valueOf(minutes);
        // Zero-pads both fields to two digits.
        if(hourstring.length()==1){
            hourstring = "0"+hourstring;
        }
        if(minutestring.length()==1){
            minutestring = "0"+minutestring;
        }
        String timestring = null;
        String weatherstring = null;
        if (world.getEnvironment() == World.Environment.NORMAL) {
           timestring = hourstring+":"+minutestring+" ";
            if (world.hasStorm() == true && world.isThundering() == false) {
                weatherstring = "Weather: Rainy";
            } else if (world.hasStorm() == true && world.isThundering() == true) {
                weatherstring = "Weather: Storm";
            } else {
                weatherstring = "Weather: Clear";
            }
        }else if (world.getEnvironment() == World.Environment.NETHER) {
        timestring = ChatColor.MAGIC+"00"+ChatColor.RESET+":" + ChatColor.MAGIC+"aa"+ChatColor.RESET+" ";
    weatherstring = "Weather: Hot";
}else{
    timestring = ChatColor.MAGIC+"00"+ChatColor.RESET+":" + ChatColor.MAGIC+"aa"+ChatColor.RESET+" ";
    weatherstring = "Weather: Unkn"+ChatColor.MAGIC+"n";
}

        // The time and weather are shown as the title of an empty inventory
        Inventory inv = Bukkit.createInventory(null, 0, timestring+weatherstring);
        player.openInventory(inv);

    }
}
