/*
 * Static file helpers for the configuration task. They include depth-first searches for the
 * manifest, api.keys or any named file; readers that pull out the manifest's package attribute,
 * properties entries or a constant's value; and writers that create folders and generated files.
 * Each search returns the first match in listFiles order, which is not sorted, so when several
 * files match, the one chosen may vary. Most read failures are printed and turned into null for
 * callers to check. extraJavaContent instead wraps them in a RuntimeException, and
 * findFileInDirectory throws when it is not given a directory.
 */
package com.valrevel.ui.plugin;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Properties;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

class Utility {

    // Recursive function to find AndroidManifest.xml in the project directory
    static File findAndroidManifest(File directory) {
        // listFiles gives null for a non-directory or an unreadable one, and that path ends in
        // null. A match inside a subdirectory is returned before later siblings are checked.
        File[] files = directory.listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isFile() && file.getName().equals("AndroidManifest.xml")) {
                    return file;
                } else if (file.isDirectory()) {
                    // Recursively search in subdirectories
                    File manifestFile = findAndroidManifest(file);
                    if (manifestFile != null) {
                        return manifestFile;
                    }
                }
            }
        }
        return null;
    }

    // Function to read package ID from AndroidManifest.xml
    static String readPackageIdFromManifest(File manifestFile) {
        try {
            byte[] bytes = Files.readAllBytes(manifestFile.toPath());
            // The bytes are decoded with the platform default charset.
            String content = new String(bytes);
            int packageIndex = content.indexOf("package=\"");
            if (packageIndex != -1) {
                // 9 is the length of the prefix package=" so startIndex lands on the value's first
                // character. Example: package="a.b" yields a.b, and only the first occurrence
                // counts. If no closing quote follows, substring throws and nothing here catches
                // it.
                int startIndex = packageIndex + 9;
                int endIndex = content.indexOf("\"", startIndex);
                return content.substring(startIndex, endIndex);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    // Recursive function to find "api.keys" file in the project directory
    static File findConfigurationFle(File directory) {
        // Same depth-first search as findAndroidManifest, here for a file named api.keys.
        File[] files = directory.listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isFile() && file.getName().equals("api.keys")) {
                    return file;
                } else if (file.isDirectory()) {
                    // Recursively search in subdirectories
                    File apiKeysFile = findConfigurationFle(file);
                    if (apiKeysFile != null) {
                        return apiKeysFile;
                    }
                }
            }
        }
        return null;
    }

    // Load configuration file
    static ConfigObject loadFileCredentials(File apiKeysFile) {
        Properties properties = new Properties();
        // Stays null if reading fails, so the caller receives null.
        ConfigObject configObject = null;
        try {
            FileInputStream fileInputStream = new FileInputStream(apiKeysFile);
            properties.load(fileInputStream);
            String purchaseCode = properties.getProperty("purchase_code");
            String authTypeIncome = properties.getProperty("auth_type");
            // A missing auth_type falls back to self, while a missing purchase_code stays null.
            String authType = (authTypeIncome == null) ? "self" : authTypeIncome;
            configObject = new ConfigObject(purchaseCode, authType);
            fileInputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return configObject;
    }

    /**
     * Searches <dir>/generated/source/buildConfig/debug recursively for BuildConfig.java, and
     * throws IllegalArgumentException if that folder does not exist.
     */
    static File getBuildConfigFile(String debugPathDir) {
        File debugPathDirFile = new File(debugPathDir + "/generated/source/buildConfig/debug");
        return findFileInDirectory(debugPathDirFile, "BuildConfig.java");
    }

    static File findFileInDirectory(File dir, String fileName) {
        // Check if the input path is a directory
        if (!dir.isDirectory()) {
            throw new IllegalArgumentException("Input is not a directory.");
        }

        // Get the list of files in the directory
        File[] files = dir.listFiles();
        if (files == null) {
            return null;
        }

        // Check each file
        for (File file : files) {
            if (file.isFile() && file.getName().equals(fileName)) {
                return file;
            } else if (file.isDirectory()) {
                // Recursively search in subdirectories
                File foundFile = findFileInDirectory(file, fileName);
                if (foundFile != null) {
                    return foundFile;
                }
            }
        }

        // File not found
        return null;
    }

    /**
     * Reads the whole file with line breaks kept, then returns the APPLICATION_ID constant's value
     * without its enclosing characters, or the not-found message.
     */
    static String extraJavaContent(String filePath) {
        try (BufferedReader reader = new BufferedReader(new FileReader(filePath))) {
            StringBuilder fileContent = new StringBuilder();
            String line;
            while ((line = reader.readLine()) != null) {
                fileContent.append(line).append("\n");
            }
            String variableName = "APPLICATION_ID";
            return extractVariableValue(fileContent.toString(), variableName);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    static String extractVariableValue(String javaCode, String variableName) {
        // Matches the name as a whole word, then =, then the shortest text up to the first
        // semicolon. Example: APPLICATION_ID = "a.b"; captures "a.b", which trimming and stripping
        // turn into a.b.
        String regex = "\\b" + variableName + "\\b\\s*=\\s*(.*?);";

        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(javaCode);

        if (matcher.find()) {
            String fullValue = matcher.group(1).trim();
            return removeFirstAndLastCharacter(fullValue);
        } else {
            // When nothing matches, a fixed message comes back, not null.
            return "Variable Value Not Found";
        }
    }

    /**
     * Example: a.b.c becomes a/b/c, and an id without dots comes back unchanged. split drops
     * trailing empty parts, so a.b. also becomes a/b.
     */
    static String convertPackageIdIntoFolder(String packageId) {
        // Split the string by dots
        String[] parts = packageId.split("\\.");

        // Initialize an empty string to store the folder structure
        String folderStructure = "";

        // Iterate through each part and append it to the folder structure
        for (int i = 0; i < parts.length; i++) {
            folderStructure += parts[i];
            if (i < parts.length - 1) {
                folderStructure += "/";
            }
        }
        return folderStructure;
    }

    static void createCustomJavaFile(String directoryPath, String fileName, String content) {
        File directory = new File(directoryPath);

        // Create the directory if it doesn't exist
        if (!directory.exists()) {
            // If the folders cannot be made, the FileWriter below fails, the error is only
            // printed, and the caller carries on.
            directory.mkdirs(); // Create directories if needed
        }

        File javaFile = new File(directory, fileName);

        // Replaces any existing file with the same name.
        try (FileWriter fileWriter = new FileWriter(javaFile)) {
            fileWriter.write(content);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the SelectionInterface source in the interfaceutil subpackage of the given package,
     * importing SelectionObject from the objectutil subpackage next to it.
     */
    static String getSelectionInterfaceJavaContent(String packageName) {
        String interfaceContent = "package " + packageName + ".presentationutil.ui.interfaceutil;\n";
        interfaceContent += "\n";
        interfaceContent += "import " + packageName + ".presentationutil.ui.objectutil.SelectionObject;\n";
        interfaceContent += "\n";
        interfaceContent += "public interface SelectionInterface {\n";
        interfaceContent += "\n";
        interfaceContent += "    void onSelection(SelectionObject selectionObject);\n";
        interfaceContent += "\n";
        interfaceContent += "}\n";
        return interfaceContent;
    }

    static String getPackageIdContent(String packageName) {
        // Produces a single properties line: package_id= followed by the id in double quotes.
        return "package_id=\"" + packageName + "\"";
    }

    static String removeFirstAndLastCharacter(String str) {
        // Null and strings of two characters or fewer give an empty string. Example: "ab", four
        // characters with its quotes, gives ab.
        if (str == null || str.length() <= 2) {
            return "";
        }
        return str.substring(1, str.length() - 1);
    }

    static boolean isFileExist(String path) {
        File file = new File(path);
        return file.exists();
    }

    /**
     * Returns the package_id entry, or null when it is absent or the file cannot be read.
     */
    static String loadPackageFileProperties(File productFile) {
        Properties properties = new Properties();
        String packageId = null;
        try {
            FileInputStream fileInputStream = new FileInputStream(productFile);
            properties.load(fileInputStream);
            packageId = properties.getProperty("package_id");
            fileInputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return packageId;
    }

}
