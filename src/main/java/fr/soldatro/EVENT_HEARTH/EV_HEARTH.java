package fr.soldatro.EVENT_HEARTH;

import com.gmail.filoghost.holograms.api.Hologram;
import com.gmail.filoghost.holograms.api.HolographicDisplaysAPI;

import fr.soldatro.EVENT_HEARTH.UTILS.GameStats;
import fr.soldatro.IMPLEMENTS.ParticleEffect;
import fr.soldatro.IMPLEMENTS.TitleManager;
import fr.soldatro.Main;
import fr.soldatro.SC.SC_MANAGER;
import fr.soldatro.TEXT_COMPENT.LIST_TEXT;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Effect;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.EnderCrystal;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.metadata.FixedMetadataValue;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

/**
 * Counts hits on the ender crystal in its "vie" metadata. It removes the crystal and ends the
 * event once the count reaches the configured durability.
 */
public class EV_HEARTH implements Listener {
	/*
	 * This event used for the crystal, breaker, location.
	 * */
	@EventHandler
	public void damage(EntityDamageByEntityEvent event) {
		//entity
		Entity entity = event.getEntity();

		// Both inactive states ignore every damage event, so hits only count while an event is
		// running.
		if (GameStats.getState() == GameStats.STATS_NO)
			return;

		if(GameStats.getState() == GameStats.NO_BYPASS){
			return;
		}

		//init utils
		File config;
		YamlConfiguration yaml;
		//Location
		config = new File("plugins//HearthEventByZorbel//location.yml");
		// Read from disk on every damage event, so a position saved with "/ehearth set hearth"
		// applies from the next hit.
		yaml = YamlConfiguration.loadConfiguration(config);
		//on instancie la Zone
		World w = Bukkit.getWorld(yaml.getString("HearthLocation.loc.World"));
		double x = yaml.getDouble("HearthLocation.loc.X");
		double y = yaml.getDouble("HearthLocation.loc.Y");
		double z = yaml.getDouble("HearthLocation.loc.Z");
		Location loc = new Location(w, x, y, z);
		//si l'entite est un crystal gere par la base de durabilite
		if (entity.getType().equals(EntityType.ENDER_CRYSTAL) && Main.getInstance().base.containsKey(entity.getType())) {
			//no break block
			event.setCancelled(true);
			//on crée une maniere d'obtenir la vie
			int durability = Main.getInstance().base.get(entity.getType()).get("durabiliter");
			//si le metadata du crystal possede un metadata vie
			if (entity.hasMetadata("vie")) {
				if (!(event.getDamager() instanceof Player))
					return;
				// hits is the count before this hit is added. Example:
				// HearthLife 3: hit 1 only sets vie to 1; hit 2 shows 2 and sets vie to 2; hit 3
				// shows 1, sets vie to 3 and removes the crystal.
				//on obtien la vie du crystal
				int hits = event.getEntity().getMetadata("vie").get(0).asInt();
				//on attribut au joeuur le feedback
				DamageHearth((Player) event.getDamager(), loc, durability - hits);
				//on attribu le metadata "vie" au cristal de 1 a chaque coups
				entity.setMetadata("vie", new FixedMetadataValue(Main.getInstance(), entity.getMetadata("vie").get(0).asInt() + 1));
				//si le joueur est trop proche du coeur, on le repousse
				if(entity.getNearbyEntities(0, -0.1, 0).contains(event.getDamager())){
					((Player) event.getDamager()).sendMessage(new LIST_TEXT().PrefixMsg+" §cVous êtes trop proche pour taper le coeur !");
					event.setCancelled(true);
					((Player) event.getDamager()).setVelocity(loc.getDirection().add(((Player) event.getDamager()).getLocation().getDirection().multiply(-4).setY(((Player) event.getDamager()).getVelocity().getY() + 0.35)));
				}
				if(Main.getInstance().getConfig().getBoolean("DefenseHearth")){
					// Only runs with DefenseHearth enabled. The remaining count moves by exactly
					// one per hit, so each threshold fires once per crystal.
					if(durability - hits == 4000 || durability - hits == 3000 || durability - hits == 2000 || durability - hits == 1000 ||durability - hits == 500|| durability - hits == 250){
						// Box of 5 blocks horizontally and 8 vertically around the crystal.
						for (Entity propulse : entity.getNearbyEntities(5, 8, 5)) {
							if (propulse instanceof Player) {
								// The explosion sound goes to all online players once for each
								// player pushed here.
								PropulsePlayer((Player) propulse, entity.getLocation(), (durability - hits));
								//msg & sound jouer a tous
								for (Player pls : Bukkit.getOnlinePlayers()) {
									//behaviors toute monde
									pls.playSound(pls.getLocation(), Sound.EXPLODE, 2.0F, 20.0F);
								}
							}
						}
						// Broadcast once per threshold, even when no player was close enough to be
						// pushed.
						Bukkit.broadcastMessage(new LIST_TEXT().HearthMidLife.replace("%life%", "§e"+(durability - hits)+"§6/§e"+Main.getInstance().getConfig().getInt("HearthLife")));
					}
				}
				//si le crystal a recu un nombre de degat superieur a sa resistance, on le remove
				if (entity.getMetadata("vie").get(0).asInt() >= durability) {
					// Runs before the removal and sets the state to STATS_NO, so later damage
					// events return early.
					DeathHearth((Player) event.getDamager(), event.getDamager().getWorld(), loc);
					entity.remove();
					//on remove la metadata desormait innutile
					entity.removeMetadata("vie", Main.getInstance());
					//no break block
					event.setCancelled(true);
				}
				//Sinon on lui attribu la metadata vie a 1 de vie au premier coup
			} else {
				// The first hit only creates the counter at 1. It gives no feedback, but it counts
				// toward the durability.
				entity.setMetadata("vie", new FixedMetadataValue(Main.getInstance(), 1));
			}
		}
	}

	/**
	 * Listens to the same event as damage(). Whether the count shown already includes this hit
	 * depends on the order Bukkit calls the two handlers.
	 */
	@EventHandler
	public void OnSendInfo(EntityDamageByEntityEvent event){
		if (GameStats.getState() == GameStats.STATS_NO)
			return;

		if(GameStats.getState() == GameStats.NO_BYPASS){
			return;
		}
		//si il s'agit dun crystal, et qu'il possede la metadata vie, on envoie un msg comportant son nombre de coups restant avant de retirer le crystal
		if (event.getDamager() instanceof Player && event.getEntity() instanceof EnderCrystal) {
			if (event.getEntity().hasMetadata("vie")) {
				int hits = event.getEntity().getMetadata("vie").get(0).asInt();
				int durability = Main.getInstance().base.get(event.getEntity().getType()).get("durabiliter");
				for (Player ps : Bukkit.getOnlinePlayers()) {
					// Only players in the crystal's world receive the action bar.
					if (ps.getWorld().getName().equalsIgnoreCase(event.getEntity().getWorld().getName())) {
						TitleManager.sendActionBar(ps,String.format(new LIST_TEXT().PrefixMsg+ChatColor.GOLD+" Le Coeur va ceder dans " + ChatColor.YELLOW +  "%s " + ChatColor.GOLD + "coup(s)", (durability - hits),durability));

					}
				}
				return;
			}
		}
	}

/*
* Used to explode the players around the crystal
* when its remaining life reaches a threshold.
*/
	public void PropulsePlayer(final Player propulse, Location loc, Integer vie) {
		// Throws the player backwards from where they are looking: their look direction reversed
		// and scaled by 4. The vertical part becomes their current Y velocity plus 0.35.
		propulse.setVelocity(loc.getDirection()
				.add(propulse.getLocation().getDirection().multiply(-4).setY(propulse.getVelocity().getY() + 0.35)));
		// 150 ticks is 7.5 seconds. Amplifier 1 means level II.
		propulse.addPotionEffect(new PotionEffect(PotionEffectType.WITHER, 150, 1));
		propulse.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 150, 1));

	}

	/*Effects en cas de degat apporté au crystal
	*/
	public void DamageHearth (Player p,Location loc,Integer vie){
		//animation player
		p.playSound(p.getLocation(), Sound.NOTE_BASS, 30.0F, 10.0F);
		ParticleEffect.FLAME.display(1, 2, 2, 2, 1, loc, 50);
		ParticleEffect.HEART.display(1, 1, 1, 1, 1, loc, 50);
		//mise a jour du sc lors dun coups de crystal
		SC_MANAGER sc = new SC_MANAGER();
		// The scoreboard shows the remaining hits passed in, not the raw counter.
		sc.setSc(p, vie);
	}

	/**
	 * Ends the event for everyone: clears scoreboards, runs the configured console command, sets
	 * the state to neutral and deletes the plugin's holograms.
	 */
	public void DeathHearth (Player p, World world, Location loc){
		// effect
		p.playEffect(p.getLocation(), Effect.EXPLOSION, 3);
		//sound
		p.playSound(p.getLocation(),Sound.LEVEL_UP, 130.0F, 100.0F);
		//title
		TitleManager.sendTitle(p, Main.getInstance().getConfig().getString("WinnerMsgTitle").replace("&", "§").replace("%player%", p.getName()), Main.getInstance().getConfig().getString("WinnerMsgSubTitle").replace("&", "§").replace("%player%", p.getName()), 30);
		for (Player ps : Bukkit.getOnlinePlayers()) {
			//behaviors toute monde
			ps.playSound(ps.getLocation(),Sound.GHAST_DEATH, 130.0F, 170.0F);
			TitleManager.sendActionBar(ps, Main.getInstance().getConfig().getString("ActionBarWinMessage").replace("&", "§").replace("%player%", p.getName()));
			SC_MANAGER sc = new SC_MANAGER();
			sc.clearSC(ps);
		}
		Bukkit.broadcastMessage(new LIST_TEXT().EndMessage.replace("%player%", p.getName()));
		//player
		p.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 200, 2));
		//on executre la command dans la config
		Bukkit.dispatchCommand(Bukkit.getConsoleSender(),Main.getInstance().getConfig().getString("CommandExecutable").replace("/", "").replace("%player%", p.getName()));
		//game stats au neutre
		GameStats.setState(GameStats.STATS_NO);
		//supprimer l'hologramme
		for (Hologram h : HolographicDisplaysAPI.getHolograms(Main.getInstance())) {
			// Deletes every hologram this plugin created, including the one made by "/ehearth
			// start".
			h.delete();
		}
	}
}
