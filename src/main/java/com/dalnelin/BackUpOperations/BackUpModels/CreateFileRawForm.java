package com.dalnelin.BackUpOperations.BackUpModels;

import java.util.ArrayList;
import java.util.List;

/**
 * Body of a Drive v3 file create: the file's name and the folder it goes in.
 */
public class CreateFileRawForm {
    String name;
    List<String> parents;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Puts the file in the one given folder, e.g. "appDataFolder".
     */
    public void setParent(String parent) {
        parents = new ArrayList<>();
        parents.add(parent);
    }

    public List<String> getParents() {
        return parents;
    }
}
