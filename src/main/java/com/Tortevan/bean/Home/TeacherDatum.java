package com.Tortevan.bean.Home;

import java.io.Serializable;

/**
 * The teacher a question is put to; passed in a Bundle.
 */
public class TeacherDatum implements Serializable {
    /**
     * Only String fields, so the whole object serializes for a Bundle. id is text here, not an
     * int.
     */
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
