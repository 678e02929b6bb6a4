/*
 * Pairs opaque server identifiers for class seasons with their display names and resolves in
 * either direction, falling back to UNKNOWN. Identifiers are compared as exact strings, so any
 * difference in case or whitespace misses.
 */
package com.solbeza.solbeza_android.mvp.model.enumData;

public enum ClassSeasonTypeEnum {
    EXPERIENCE_CLASS("ff8080812d1cac6c012d1cc37b2e0011", "体验课"),
    SUMMER_VACATION_CLASS("ff80808138d56d710138d57517410017", "暑假班"),
    AUTUMN_VACATION_CLASS("ff808081398f6c4a01399ee017e400d9", "秋季班"),
    WINTER_VACATION_CLASS("ff8080813b9bd2be013b9c4d1a910032", "寒假班"),
    SPRING_VACATION_CLASS("ff8080813c5b175e013c5b30e73e004d", "春季班"),
    /**
     * UNKNOWN carries an empty identifier, so looking up "" reaches it inside the loop rather than
     * through the fallback; the label returned is the same.
     */
    UNKNOWN("", "未知");

    private String type;
    private String typeName;

    ClassSeasonTypeEnum(String type, String typeName) {
        this.type = type;
        this.typeName = typeName;
    }

    public String getType() {
        return type;
    }

    public String getTypeName() {
        return typeName;
    }

    /**
     * A null type never equals a stored identifier, so it falls through to the UNKNOWN label.
     */
    public static String findTypeNameByType(String type) {
        for (ClassSeasonTypeEnum cste : values()) {
            if (cste.type.equals(type)) return cste.typeName;
        }

        return UNKNOWN.typeName;
    }

    /**
     * Matches on the display name, not the identifier; an unmatched or null name returns UNKNOWN.
     */
    public static ClassSeasonTypeEnum findEnumByInfo(String typeName) {
        for (ClassSeasonTypeEnum cste : values()) {
            if (cste.typeName.equals(typeName)) return cste;
        }

        return UNKNOWN;
    }
}
