/*
 * Gradle task that checks a licence during the build. It finds the project's AndroidManifest.xml
 * and reads its package id. If that id is neither a fixed default nor equal to the id in a
 * package_id.keys marker in the build directory, it posts the id to a verification server, along
 * with the purchase code and auth type from an api.keys file. If the JSON reply has the code 202,
 * it writes SelectionInterface.java into the debug and release buildConfig source folders and
 * writes the marker for later runs. A missing manifest or api.keys file, an empty package id, an
 * unreachable server or a rejected reply stop the build with a GradleException.
 */
package com.valrevel.ui.plugin;

import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

import org.gradle.api.DefaultTask;
import org.gradle.api.GradleException;
import org.gradle.api.tasks.TaskAction;

class ConfigurationTask extends DefaultTask {

    /**
     * Filled from the manifest during checkConfiguration and blank until then.
     */
    String packageId;
    /**
     * The server base comes from the valrevel.licence.server system property, and the verification
     * path is appended to it.
     */
    private String baseUrl = System.getProperty("valrevel.licence.server", "https://verify.example") + "/server/api/apiauth/v1/project/verify";
    private String apiKey = "YOUR_API_KEY";

    /**
     * The check runs here once when Gradle creates the task, and again as the task action if the
     * task executes.
     */
    public ConfigurationTask() {
        packageId = "";
        checkConfiguration();
    }

    @TaskAction
    public void checkConfiguration() {
        if (baseUrl != null && apiKey != null) {

            // An empty URL or key prints a message and skips the whole check without failing the
            // build.
            if (baseUrl.isEmpty() || apiKey.isEmpty()) {
                System.out.println("Empty Credentials");
                return;
            }
            System.out.println("Tasks" + getProject().getTasks().getAsMap().toString());

            // locate AndroidManifest.xml
            File manifestFile = Utility.findAndroidManifest(getProject().getProjectDir());
            if (manifestFile != null) {
                // read the package id
                packageId = Utility.readPackageIdFromManifest(manifestFile);
                if (packageId == null || packageId.isEmpty()) {
                    throw new GradleException("add package variable in AndroidManifest.xml file");
                }
            } else {
                throw new GradleException("AndroidManifest.xml not found in the project.");
            }

            // The fixed default package id, compared ignoring case, skips verification.
            if (packageId.equalsIgnoreCase("com.example.valrevel")) {
                System.out.println("Default Id");
                return;
            }

            // Example: package id a.b.c becomes a/b/c, so the marker is looked for at
            // <buildDir>/generated/source/a/b/c/package_id.keys.
            String folderName = Utility.convertPackageIdIntoFolder(packageId);
            String packagePath = getProject().getBuildDir().getPath() + "/generated/source/" + folderName + "/package_id.keys";
            if (Utility.isFileExist(packagePath)) {
                String packageFilePath = getProject().getBuildDir().getPath() + "/generated/source/" + folderName + "/package_id.keys";
                String extractedPackageId = Utility.loadPackageFileProperties(new File(packageFilePath));
                if (extractedPackageId != null) {
                    // A marker whose package_id equals the manifest id, ignoring case, ends the
                    // check before any request is sent.
                    if (extractedPackageId.equalsIgnoreCase(packageId)) {
                        return;
                    }
                }
            }

            // locate api.keys
            File keysFile = Utility.findConfigurationFle(getProject().getRootDir());
            // api.keys is searched recursively from the root project folder, and its absence fails
            // the build.
            if (keysFile != null) {
                // load all contents
                ConfigObject configObject = Utility.loadFileCredentials(keysFile);

                String url = baseUrl;
                // The purchase code goes in without surrounding quotes, so its api.keys value must
                // already be valid JSON, such as a number.
                String postData = "{\"auth_type\": \"" + configObject.getAuthType() + "\", \"package_id\": \"" + packageId + "\", \"purchase_code\": " + configObject.getPurchaseCode() + "}";
                try {
                    // The API key travels in the Security-Key header, as set in sendPostRequest.
                    String postResponse = sendPostRequest(url, postData, apiKey);

                    ConfigurationJson configurationJson = new Gson().fromJson(postResponse, ConfigurationJson.class);
                    if (configurationJson != null) {
                        String responseCode = configurationJson.getCode();
                        // Only a 202 code in the JSON body counts as success; any other code fails
                        // the build with the error code 400 message.
                        if (responseCode.equalsIgnoreCase("202")) {
                            System.out.println("Verification Successful");
                            // create SelectionInterface file
                            String folderName1 = Utility.convertPackageIdIntoFolder(packageId);
                            if (folderName1 == null) {
                                System.out.println("Empty Package Id while converting into path");
                                return;
                            }

                            // SelectionInterface.java is written under both the debug and release
                            // buildConfig folders at the package path, and the marker under
                            // generated/source so the next run can skip the request.
                            String debugPath = getProject().getBuildDir().getPath() + "/generated/source/buildConfig/debug/" + folderName1;
                            String releasePath = getProject().getBuildDir().getPath() + "/generated/source/buildConfig/release/" + folderName1;
                            String modifiedPath = getProject().getBuildDir().getPath() + "/generated/source/" + folderName1;

                            Utility.createCustomJavaFile(debugPath, "SelectionInterface.java", Utility.getSelectionInterfaceJavaContent(packageId));
                            Utility.createCustomJavaFile(releasePath, "SelectionInterface.java", Utility.getSelectionInterfaceJavaContent(packageId));
                            Utility.createCustomJavaFile(modifiedPath, "package_id.keys", Utility.getPackageIdContent(packageId));
                        } else {
                            throw new GradleException("Kindly contact Product Author regarding this error - error code 400");
                        }
                    }else {
                        throw new GradleException("Kindly contact Product Author regarding this error - error code 300");
                    }
                } catch (IOException e) {
                    // Network and I/O failures, including a malformed URL, become a
                    // GradleException that keeps the cause.
                    throw new GradleException("Licence server not reached: " + e.getMessage(), e);
                }
            } else {
                throw new GradleException("Kindly add api.keys file in root project folder");
            }
        }
    }

    /**
     * Writes the body as raw bytes, one byte per character, and on HTTP 200 returns the reply with
     * its lines joined without separators. Any other status throws a GradleException without
     * reading the error body.
     */
    String sendPostRequest(String urlString, String postData, String jwtToken) throws IOException {
        URL url = new URL(urlString);
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();

        connection.setRequestMethod("POST");
        connection.setRequestProperty("Security-Key", jwtToken);
        connection.setDoOutput(true);

        // Send the POST data
        try (DataOutputStream outputStream = new DataOutputStream(connection.getOutputStream())) {
            outputStream.writeBytes(postData);
            outputStream.flush();
        }

        // Read the response
        int responseCode = connection.getResponseCode();
        if (responseCode == HttpURLConnection.HTTP_OK) {
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream()))) {
                StringBuilder response = new StringBuilder();
                String line;
                while ((line = reader.readLine()) != null) {
                    response.append(line);
                }
                return response.toString();
            }
        } else {
            throw new GradleException("POST request failed with response code: " + responseCode);
        }
    }
}
