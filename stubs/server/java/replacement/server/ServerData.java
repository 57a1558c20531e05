package replacement.server;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

/**
 * What the replacement server holds: its settings and records, loaded from a properties file
 * (stubs/server/data.properties by default) and changed by the calls it answers. Kept in memory.
 */
public class ServerData {

    public static final String DEFAULT_FILE = "stubs/server/data.properties";

    public final Properties props = new Properties();

    public static ServerData load(String file) throws IOException {
        ServerData data = new ServerData();
        try (InputStream in = new FileInputStream(file == null ? DEFAULT_FILE : file)) {
            data.props.load(new InputStreamReader(in, StandardCharsets.UTF_8));
        }
        return data;
    }

    public synchronized String get(String key) {
        return props.getProperty(key);
    }

    public synchronized String get(String key, String fallback) {
        return props.getProperty(key, fallback);
    }

    public synchronized void set(String key, String value) {
        if (value == null) props.remove(key);
        else props.setProperty(key, value);
    }
}
