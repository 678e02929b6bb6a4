/*
 * Pairs one string, held under the field name alais, with a list of string tags; both are
 * read-only.
 */
package com.solbeza.solbeza_android.mvp.model.entity;

import java.util.List;

public class AliasTagsEntity {
    private String alais;
    private List<String> tags;

    public String getAlais() {
        return alais;
    }

    public List<String> getTags() {
        return tags;
    }
}
