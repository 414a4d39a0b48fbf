/*
 * Base for the plug-in tests. Before each test it wipes the plugins folder and starts a fresh
 * console host, whose output lines are collected in seen. type runs host lines and returns only
 * the lines they produced, joined by newlines. store, stored and storedString write and read the
 * YAML files under plugins/dankmemer, so tests can set up saved data before players join and
 * inspect it afterwards.
 */
package peldedor;

import static org.junit.jupiter.api.Assertions.assertFalse;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import host.Console;
import org.bukkit.configuration.file.YamlConfiguration;
import org.junit.jupiter.api.BeforeEach;

/** Loads the plug-in through the console host, on an empty data folder in surefire's directory. */
abstract class HostTest {
	static final String NOT_PLAYER = "[console] §cyou are a damn bot or something like that";
	/**
	 * Filled by the host's output callback and cleared at the start of each typeAny, so a result
	 * never includes lines from earlier calls.
	 */
	final List<String> seen = new ArrayList<>();
	Console host;

	@BeforeEach
	void start() throws Exception {
		// Wiping happens before the host is created, so onEnable never sees data from a previous
		// test. delete removes children first because File.delete does not remove a non-empty
		// directory.
		delete(new File("plugins"));
		host = new Console(seen::add);
	}

	/** Brings the players online; returns what their joins showed. */
	String online(String... names) {
		String out = "";
		for (String name : names) {
			out += type("join " + name);
		}
		return out;
	}

	/** Types the lines; returns what was shown, asserting that nothing threw. */
	String type(String... lines) {
		String out = typeAny(lines);
		// Console.line catches RuntimeExceptions and reports them through the server instead of
		// throwing, so this check is what turns an exception into a test failure. typeAny skips
		// the check.
		assertFalse(out.contains("[server] exception"), out);
		return out;
	}

	String typeAny(String... lines) {
		seen.clear();
		for (String line : lines) {
			host.line(line);
		}
		// A call that produced no lines returns "", which ShopTest uses to assert that a click
		// showed nothing.
		return String.join("\n", seen);
	}

	static void store(String file, String yaml) throws IOException {
		File f = new File("plugins/dankmemer", file);
		// mkdirs lets a test write a data file before the plug-in has created its folder.
		f.getParentFile().mkdirs();
		Files.writeString(f.toPath(), yaml);
	}

	static int stored(String file, String path) {
		return YamlConfiguration.loadConfiguration(new File("plugins/dankmemer", file)).getInt(path);
	}

	static String storedString(String file, String path) {
		return YamlConfiguration.loadConfiguration(new File("plugins/dankmemer", file)).getString(path);
	}

	private static void delete(File f) {
		File[] children = f.listFiles();
		if (children != null) {
			for (File child : children) {
				delete(child);
			}
		}
		f.delete();
	}
}
