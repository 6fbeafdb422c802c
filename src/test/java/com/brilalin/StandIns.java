package com.brilalin;

import java.io.File;
import java.io.IOException;
import java.net.Socket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.stream.Stream;

/**
 * Starts a stand-in of stubs/ once per test JVM as its own process (java stubs/X.java folder), on
 * a copy of its folder that tests may edit (for instance app/api/version.json).
 */
public final class StandIns {
    private StandIns() {
    }

    /** The app server (ports 9660 and 9661); returns the folder it serves. */
    public static File appServer() {
        return start("AppServer", "app", 9660);
    }

    /** The ad servers (port 9662); returns the folder it serves. */
    public static File adServer() {
        return start("AdServer", "ads", 9662);
    }

    static synchronized File start(String program, String folder, int port) {
        // A system property, not a static field: Robolectric may load this class more than once.
        String key = "standin." + program;
        if (System.getProperty(key) != null) {
            return new File(System.getProperty(key));
        }
        if (listening(port)) {
            throw new IllegalStateException("127.0.0.1:" + port + " is in use: stop the " + program + " running there");
        }
        try {
            Path copy = Files.createTempDirectory(folder);
            Path source = Paths.get("stubs", folder);
            try (Stream<Path> files = Files.walk(source)) {
                for (Path file : (Iterable<Path>) files::iterator) {
                    Path target = copy.resolve(source.relativize(file).toString());
                    if (Files.isDirectory(file)) {
                        Files.createDirectories(target);
                    } else {
                        Files.copy(file, target);
                    }
                }
            }
            String java = Paths.get(System.getProperty("java.home"), "bin", "java").toString();
            Process process = new ProcessBuilder(java, "stubs/" + program + ".java", copy.toString())
                    .redirectErrorStream(true).redirectOutput(copy.resolve("server.log").toFile()).start();
            Runtime.getRuntime().addShutdownHook(new Thread(process::destroy));
            for (int i = 0; i < 300 && !listening(port); i++) {
                Thread.sleep(100);
            }
            if (!listening(port)) {
                throw new IllegalStateException(program + " did not start: see " + copy.resolve("server.log"));
            }
            System.setProperty(key, copy.toString());
            return copy.toFile();
        } catch (IOException | InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    private static boolean listening(int port) {
        try (Socket socket = new Socket("127.0.0.1", port)) {
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
