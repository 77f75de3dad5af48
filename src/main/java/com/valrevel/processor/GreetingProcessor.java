/*
 * Runs at compile time for the Greeting annotation. For each annotated class it writes a new
 * source file in the same package, named after the class with a Greeting suffix, that holds one
 * static method returning the annotation's text. The process method walks the annotation types of
 * the round and collects their elements. It then passes package, name and text to
 * generateGreetingClass, which writes the source through the Filer so the compiler compiles it in
 * a later round. Filer failures are printed and reported as compiler errors, not thrown.
 */
package com.valrevel.processor;

import com.valrevel.annotation.Greeting;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.Writer;
import java.util.Set;

import javax.annotation.processing.AbstractProcessor;
import javax.annotation.processing.RoundEnvironment;
import javax.annotation.processing.SupportedAnnotationTypes;
import javax.lang.model.element.Element;
import javax.lang.model.element.ElementKind;
import javax.lang.model.element.TypeElement;
import javax.tools.Diagnostic;
import javax.tools.FileObject;
import javax.tools.JavaFileObject;
import javax.tools.StandardLocation;

@SupportedAnnotationTypes("com.valrevel.annotation.Greeting")
public class GreetingProcessor extends AbstractProcessor {

    @Override
    public boolean process(Set<? extends TypeElement> annotations, RoundEnvironment roundEnv) {
        for (TypeElement annotation : annotations) {
            for (Element element : roundEnv.getElementsAnnotatedWith(annotation)) {
                // Only classes produce output; since the target is any type, interfaces, enums and
                // other annotated kinds are passed over.
                if (element.getKind() == ElementKind.CLASS) {
                    Greeting greetingAnnotation = element.getAnnotation(Greeting.class);
                    // Example: a class Shop in package a.b yields the generated type
                    // a.b.ShopGreeting.
                    String className = element.getSimpleName() + "Greeting";
                    String packageName = processingEnv.getElementUtils().getPackageOf(element).toString();
                    generateGreetingClass(packageName, className, greetingAnnotation.value());
                }
            }
        }

        // Return true to indicate that the processor has handled the annotations
        return true;
    }

    private void generateGreetingClass(String packageName, String className, String greetingText) {
        try {
            // Any IOException from the Filer is reported as a compiler error.
            JavaFileObject file = processingEnv.getFiler().createSourceFile(packageName + "." + className);
            // createSourceFile throws an IOException when the same type name is created twice, for
            // example for two nested classes with the same simple name in one package; the catch
            // below turns it into a compiler error.
            Writer writer = file.openWriter();
            writer.write("package " + packageName + ";\n\n");
            writer.write("public class " + className + " {\n");
            writer.write("    public static String getGreeting() {\n");
            writer.write("        return \"" + greetingText + "\";\n");
            writer.write("    }\n");
            writer.write("}\n");
            writer.close();

        } catch (IOException e) {
            e.printStackTrace();
            processingEnv.getMessager().printMessage(Diagnostic.Kind.ERROR, e.toString());
        }
    }

    private void generateFile(String fileName, String content) {
        try {
            FileObject file = processingEnv.getFiler().createResource(
                    StandardLocation.SOURCE_OUTPUT, "", fileName);
            try (PrintWriter writer = new PrintWriter(file.openWriter())) {
                writer.println(content);
            }
        } catch (IOException e) {
            e.printStackTrace();
            processingEnv.getMessager().printMessage(Diagnostic.Kind.ERROR, e.toString());
        }
    }
}
