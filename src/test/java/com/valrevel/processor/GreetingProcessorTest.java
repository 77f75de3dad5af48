package com.valrevel.processor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.valrevel.annotation.Greeting;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.util.Arrays;

import javax.tools.DiagnosticCollector;
import javax.tools.JavaCompiler;
import javax.tools.JavaFileObject;
import javax.tools.StandardJavaFileManager;
import javax.tools.ToolProvider;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class GreetingProcessorTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void registeredProcessorGeneratesClassReturningTheText() throws Exception {
        File dir = tmp.getRoot();
        File source = new File(dir, "Shop.java");
        Files.writeString(source.toPath(),
                "package a.b;\n@com.valrevel.annotation.Greeting(\"Hi there\")\npublic class Shop {}\n");
        // The built classes: the annotation, the processor and its services registration.
        String classes = new File(Greeting.class.getProtectionDomain().getCodeSource().getLocation().toURI()).getPath();
        JavaCompiler javac = ToolProvider.getSystemJavaCompiler();
        DiagnosticCollector<JavaFileObject> diagnostics = new DiagnosticCollector<>();
        ByteArrayOutputStream err = new ByteArrayOutputStream();
        PrintStream systemErr = System.err;
        System.setErr(new PrintStream(err, true));
        boolean compiled;
        try (StandardJavaFileManager files = javac.getStandardFileManager(null, null, null)) {
            compiled = javac.getTask(null, files, diagnostics,
                    Arrays.asList("-classpath", classes, "-processorpath", classes, "-d", dir.getPath()),
                    null, files.getJavaFileObjects(source)).call();
        } finally {
            System.setErr(systemErr);
        }
        assertTrue(diagnostics.getDiagnostics().toString(), compiled);
        // The processor prints Filer failures (such as generating a class twice) to System.err.
        assertEquals("", err.toString());
        try (URLClassLoader loader = new URLClassLoader(new URL[] {dir.toURI().toURL()})) {
            assertEquals("Hi there", loader.loadClass("a.b.ShopGreeting").getMethod("getGreeting").invoke(null));
        }
    }
}
