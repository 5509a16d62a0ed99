// Stand-in of the CraftBukkit 1.8.8 server.
package org.bukkit.craftbukkit.v1_8_R3;

import java.io.*;
import java.lang.reflect.Method;
import java.util.AbstractMap.SimpleEntry;
import java.util.*;
import java.util.stream.Collectors;
import org.bukkit.*;
import org.bukkit.command.*;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftEntity;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.*;
import org.bukkit.event.*;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.plugin.*;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.bukkit.scoreboard.*;
import org.yaml.snakeyaml.Yaml;

/** The server is also its plugin manager, scheduler, scoreboard manager and console. */
public class CraftServer implements Server, PluginManager, BukkitScheduler, ScoreboardManager, ConsoleCommandSender {
	public final List<String> console = new ArrayList<>();
	public final List<Entity> entities = new ArrayList<>();
	public final CraftWorld world = new CraftWorld("world"), nether = new CraftWorld("world_nether");
	private final Map<String, CraftPlayer> players = new LinkedHashMap<>();
	private final Map<String, PluginCommand> commands = new HashMap<>();
	private final List<SimpleEntry<Listener, Method>> handlers = new ArrayList<>();
	private final Map<Integer, Task> tasks = new LinkedHashMap<>();
	private final JavaPlugin plugin;
	private long currentTick;
	private int lastTaskId;

	public CraftServer() throws Exception {
		Bukkit.setServer(this);
		Map<String, Object> description;
		try (InputStream in = CraftServer.class.getClassLoader().getResourceAsStream("plugin.yml")) {
			description = new Yaml().load(in);
		}
		for (Object name : ((Map<?, ?>) description.get("commands")).keySet()) commands.put((String) name, new PluginCommand());
		plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.init(new File("plugins", (String) description.get("name")));
		plugin.onEnable();
	}

	public static void main(String[] args) throws Exception {
		CraftServer server = new CraftServer();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
		for (String line; (line = in.readLine()) != null && !line.trim().equals("stop");) {
			try {
				server.console(line);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		server.stop();
	}

	/** One console line, as README.md lists them. */
	public void console(String line) throws Exception {
		String[] words = line.trim().split("\\s+");
		if (words[0].equals("join")) {
			CraftPlayer player = new CraftPlayer(words[1], new Location(getWorld(words.length > 5 ? words[5] : "world"), Double.parseDouble(words[2]), Double.parseDouble(words[3]), Double.parseDouble(words[4])));
			entities.remove(players.put(words[1], player));
			entities.add(player);
			sendMessage(words[1] + " joined the game");
		} else if (words[0].equals("op")) {
			player(words[1]).op = true;
		} else if (words[0].equals("hit")) {
			hit(player(words[1]), words[1]);
		} else if (words[0].equals("shoot")) {
			hit(new CraftEntity(EntityType.ARROW, player(words[1]).getLocation(), 0.5, 0.5), words[1] + "'s arrow");
		} else if (words[0].equals("tick")) {
			tick(Integer.parseInt(words[1]));
		} else if (words.length > 1 && words[1].startsWith("/")) {
			dispatchCommand(words[0].equals("console") ? this : player(words[0]), line.trim().substring(words[0].length()).trim().substring(1));
		} else {
			sendMessage("unknown console line: " + line);
		}
	}

	public CraftPlayer player(String name) {
		CraftPlayer player = players.get(name);
		if (player == null) throw new IllegalArgumentException("no player " + name);
		return player;
	}

	private void hit(Entity damager, String name) throws Exception {
		Entity crystal = null;
		for (Entity entity : damager.getWorld().getEntities()) {
			if (entity instanceof EnderCrystal && (crystal == null || distance(entity, damager) < distance(crystal, damager))) crystal = entity;
		}
		if (crystal == null) {
			sendMessage("no ender crystal for " + name + " to hit");
			return;
		}
		EntityDamageByEntityEvent event = new EntityDamageByEntityEvent(damager, crystal);
		for (SimpleEntry<Listener, Method> handler : handlers) {
			if (handler.getValue().getParameterTypes()[0].isInstance(event)) handler.getValue().invoke(handler.getKey(), event);
		}
		sendMessage(name + " hit the ender crystal" + (event.isCancelled() ? ", damage cancelled" : ""));
	}

	private static double distance(Entity a, Entity b) { return a.getLocation().distance(b.getLocation()); }

	public void tick(int ticks) {
		for (int i = 0; i < ticks; i++) {
			currentTick++;
			for (Map.Entry<Integer, Task> entry : new ArrayList<>(tasks.entrySet())) {
				Task task = entry.getValue();
				if (task.next > currentTick || tasks.get(entry.getKey()) != task) continue;
				if (task.period > 0) task.next += task.period;
				else tasks.remove(entry.getKey());
				task.run.run();
			}
		}
	}

	/**
	 * Only calls onDisable; CraftBukkit also cancels the plugin's tasks and unregisters its
	 * listeners.
	 */
	public void stop() { plugin.onDisable(); }

	// Handlers of one event run in the order of their method names.
	@Override
	public void registerEvents(Listener listener, Plugin plugin) {
		Method[] methods = listener.getClass().getMethods();
		Arrays.sort(methods, Comparator.comparing(Method::getName));
		// EventHandler priority and ignoreCancelled are not read; Bukkit orders handlers by
		// priority and can skip cancelled events.
		for (Method method : methods) if (method.isAnnotationPresent(EventHandler.class)) handlers.add(new SimpleEntry<>(listener, method));
	}

	@Override
	public int scheduleSyncDelayedTask(Plugin plugin, Runnable task, long delay) { return scheduleSyncRepeatingTask(plugin, task, delay, -1); }

	@Override
	public int scheduleSyncRepeatingTask(Plugin plugin, Runnable task, long delay, long period) {
		// A period of 0 makes a one-shot task here; CraftBukkit runs it every tick.
		tasks.put(++lastTaskId, new Task(task, currentTick + Math.max(delay, 0), period));
		return lastTaskId;
	}

	@Override
	public void cancelTask(int taskId) { tasks.remove(taskId); }

	@Override
	public Scoreboard getNewScoreboard() { return new Board(); }

	public PluginManager getPluginManager() { return this; }
	public BukkitScheduler getScheduler() { return this; }
	public ScoreboardManager getScoreboardManager() { return this; }
	public ConsoleCommandSender getConsoleSender() { return this; }
	/**
	 * A live, modifiable view of the players map; CraftBukkit returns an unmodifiable list, whose
	 * clear() throws.
	 */
	public Collection<? extends Player> getOnlinePlayers() { return players.values(); }
	public World getWorld(String name) { return world.name.equalsIgnoreCase(name) ? world : nether.name.equalsIgnoreCase(name) ? nether : null; }
	public PluginCommand getPluginCommand(String name) { return commands.get(name); }

	public int broadcastMessage(String message) {
		for (Player player : players.values()) player.sendMessage(message);
		sendMessage(message);
		return players.size() + 1;
	}

	public boolean dispatchCommand(CommandSender sender, String commandLine) {
		// Logs every dispatch, console ones too; CraftBukkit logs only commands typed by players.
		sendMessage(sender.getName() + " issued server command: /" + commandLine);
		String[] words = commandLine.split(" ");
		PluginCommand command = commands.get(words[0].toLowerCase());
		// An unknown command returns false silently; CraftBukkit tells the sender the command is
		// unknown.
		return command != null && command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
	}

	public void sendMessage(String message) {
		System.out.println("[console] " + message);
		console.add(message);
	}

	public boolean isOp() { return true; }
	public boolean hasPermission(String permission) { return true; }
	public String getName() { return "CONSOLE"; }

	private static final class Task {
		final Runnable run;
		final long period;
		long next;

		Task(Runnable run, long next, long period) { this.run = run; this.next = next; this.period = period; }
	}

	public final class CraftWorld implements World {
		private final Set<String> loadedChunks = new HashSet<>();
		private final String name;

		CraftWorld(String name) { this.name = name; }

		public String getName() { return name; }
		public List<Entity> getEntities() { return entities.stream().filter(entity -> entity.getWorld() == this).collect(Collectors.toList()); }

		public Entity spawnEntity(Location location, EntityType type) {
			// Only ender crystals can be spawned here; Bukkit spawns most entity types.
			if (type != EntityType.ENDER_CRYSTAL) throw new IllegalArgumentException("cannot spawn " + type);
			Entity crystal = new CrystalEntity(new Location(this, location.getX(), location.getY(), location.getZ()));
			entities.add(crystal);
			sendMessage("spawned " + type + " at " + location);
			return crystal;
		}

		public Chunk getChunkAt(Location location) {
			final String key = (location.getBlockX() >> 4) + " " + (location.getBlockZ() >> 4);
			return new Chunk() {
				public boolean isLoaded() { return loadedChunks.contains(key); }
				public boolean load() {
					loadedChunks.add(key);
					return true;
				}
			};
		}

		public Spigot spigot() {
			return new Spigot() {
				@Override
				public void playEffect(Location location, Effect effect, int id, int data, float offsetX, float offsetY, float offsetZ, float speed, int particleCount, int radius) {
					for (CraftPlayer player : players.values()) {
						if (player.getWorld() == location.getWorld() && player.getLocation().distance(location) <= radius) player.show("particle " + effect + " at " + location);
					}
				}
			};
		}
	}

	private static final class CrystalEntity extends CraftEntity implements EnderCrystal {
		CrystalEntity(Location location) { super(EntityType.ENDER_CRYSTAL, location, 2, 2); }
	}

	/** A scoreboard with its one objective: all that the plug-in registers on it. */
	private static final class Board implements Scoreboard, Objective {
		private final Map<String, Integer> scores = new HashMap<>();
		private String title = "";

		private static String limit(String text, int length) {
			if (text.length() > length) throw new IllegalArgumentException(text + " is too long");
			return text;
		}

		/**
		 * Returns this board for every name and ignores the criteria; Bukkit makes a new objective
		 * and throws on a name already registered.
		 */
		public Objective registerNewObjective(String name, String criteria) {
			limit(name, 16);
			return this;
		}

		public void resetScores(String entry) { scores.remove(entry); }
		public void setDisplayName(String displayName) { title = limit(displayName, 32); }
		/**
		 * The slot is ignored, where Bukkit moves the objective to it.
		 */
		public void setDisplaySlot(DisplaySlot slot) {}

		public Score getScore(String entry) {
			limit(entry, 40);
			return score -> scores.put(entry, score);
		}

		@Override
		public String toString() {
			return scores.entrySet().stream().sorted((a, b) -> b.getValue() - a.getValue()).map(Map.Entry::getKey).collect(Collectors.joining(" | ", title + ": ", ""));
		}
	}
}
