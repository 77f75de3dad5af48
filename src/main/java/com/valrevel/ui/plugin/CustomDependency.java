package com.valrevel.ui.plugin;

import org.gradle.api.Plugin;
import org.gradle.api.Project;

public class CustomDependency implements Plugin<Project> {

    @Override
    public void apply(Project project) {

        // Register the configuration verification task
        project.getTasks().create("writeModuleDependencies", ConfigurationTask.class);
    }
}
