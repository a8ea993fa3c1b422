package com.calnelor.tenantsecurity.domain;

import java.util.Arrays;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

/**
 * 组织类型
 */
public enum OrgType {

    // The declaration order must follow the org-type codes 0, 1 and 2, since IOrg.separator()
    // indexes values() by code.
    GROUP("#"),

    COMPANY("/"),

    OTHER("|");

    /**
     * Joins the org ids of a parentIds path; never a digit or blank, since ids are numbers and
     * pieces are trimmed.
     */
    private final String separator;

    OrgType(String separator) {
        this.separator = separator;
    }

    public String getSeparator() {
        return separator;
    }

    /**
     * Matches any one separator, each quoted, for splitting a parentIds path.
     */
    public static Pattern regexPattern() {
        return Pattern.compile(Arrays.stream(values()).map(type -> Pattern.quote(type.separator)).collect(Collectors.joining("|")));
    }

}
