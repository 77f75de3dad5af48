package com.valrevel.ui.plugin;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

/**
 * Runs Debian's gradle on this app's root build, which applies CustomDependency, and checks that the
 * purchase-code check fails the build.
 */
public class CustomDependencyTest {

    private final File root = new File(System.getProperty("user.dir"));
    private final File keys = new File(root, "api.keys");

    @Before
    public void noApiKeysAtRoot() {
        assertFalse("remove api.keys from the root before running this test", keys.exists());
    }

    @Test
    public void buildWithoutApiKeysFailsAskingForIt() throws Exception {
        assertTrue(failingGradle().contains("Kindly add api.keys file in root project folder"));
    }

    @Test
    public void buildWithMadeUpPurchaseCodeIsRefusedByLicenceServer() throws Exception {
        int port;
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            port = socket.getLocalPort();
        }
        String java = System.getProperty("java.home") + "/bin/java";
        Process server = new ProcessBuilder(java, "stubs/licence-server/LicenceServer.java", String.valueOf(port))
                .directory(root).redirectErrorStream(true).start();
        try {
            // The stand-in prints its first line once it is listening.
            new BufferedReader(new InputStreamReader(server.getInputStream(), StandardCharsets.UTF_8)).readLine();
            Files.write(keys.toPath(), "purchase_code=made-up-0000\nauth_type=self\n".getBytes(StandardCharsets.UTF_8));
            assertTrue(failingGradle("-Dvalrevel.licence.server=http://127.0.0.1:" + port).contains("error code 400"));
        } finally {
            keys.delete();
            server.destroy();
        }
    }

    /** Runs gradle at the root and returns its output, asserting that the build failed. */
    private String failingGradle(String... args) throws Exception {
        List<String> command = new ArrayList<>(Arrays.asList("gradle", "--no-daemon", "-q", "--stacktrace"));
        command.addAll(Arrays.asList(args));
        Process process = new ProcessBuilder(command).directory(root).redirectErrorStream(true).start();
        String output = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        assertNotEquals(output, 0, process.waitFor());
        return output;
    }
}
