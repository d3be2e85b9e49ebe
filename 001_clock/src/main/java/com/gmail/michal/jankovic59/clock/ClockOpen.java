/*
 * Builds a time-and-weather line for a player and shows it as the title of a custom inventory.
 * Normal worlds get a zero-padded HH:MM from world ticks, and other environments get scrambled
 * time and fixed weather text.
 */
package com.gmail.michal.jankovic59.clock;

import com.projectteam.bukkitassist.entity.BPlayer;

import org.bukkit.ChatColor;
import org.bukkit.World;
import org.bukkit.entity.Player;

public class ClockOpen{
	
	public static void Open(Player p){
		
		World w = p.getWorld();
		Long time = w.getTime();
		// Tick 0 is 06:00, so shift the hour by six
		Long hour = time/1000;
		// Hours 18 and up wrap past midnight: time 19000 gives 19, so 19 - 18 = 1, which shows as
		// 01.
		if (hour < 18) {
			hour = hour+6;
		} else {
			hour = hour-18;
		}
		
		Double minute = time%1000.0;
		// Each hour spans 1000 ticks, so its remainder divided by 16.66 gives minutes 0 to 59. For
		// example, 6500 leaves 500, and 500 / 16.66 = 30.01 truncates to 30, giving 12:30.
		minute = minute/16.66;
		Long minutes = minute.longValue();
		String hourString = String.valueOf(hour);
		String minuteString = String.valueOf(minutes);
		if (hourString.length() == 1) hourString = "0" + hourString;
		if (minuteString.length() == 1) minuteString = "0" + minuteString;
		String timestring;
		String weatherstring = null;
		if(w.getEnvironment() == World.Environment.NORMAL){
			timestring = hourString + ":"+ minuteString + " ";
			if(w.hasStorm() && !w.isThundering() == true){
				weatherstring = "Weather: Rainy";
			}else if(w.hasStorm() && w.isThundering() == true){
				weatherstring = "Weather: Storm";
			}else{
				weatherstring = "Weather: Clear";
			}
		}else if(w.getEnvironment() == World.Environment.NETHER){
			// MAGIC makes the client draw these characters as constantly changing glyphs, and
			// RESET ends that before the colon.
			timestring = ChatColor.MAGIC+"00"+ChatColor.RESET + ":"+ ChatColor.MAGIC+"aa"+ChatColor.RESET + " ";
			weatherstring = "Weather: Hot";
		}else{
			timestring = ChatColor.MAGIC+"00"+ChatColor.RESET + ":"+ ChatColor.MAGIC+"aa"+ChatColor.RESET + " ";
			weatherstring = "Weather: " + "Unkn" + ChatColor.MAGIC + "n";
		}
		
		BPlayer.openCustomInventory(p, timestring + weatherstring);
		
	}
	
}
