/*
 * Checks that NeedExtraInfoUtils.value packs each NeedExtraInfo flag into an int mask and that
 * each isExtra check reads back only its own flag. The three annotated methods exist only as
 * reflection targets: two disjoint flag sets and one with all defaults.
 */
package com.calnelor.tenantsecurity.utils;

import com.calnelor.tenantsecurity.annotation.NeedExtraInfo;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;

class NeedExtraInfoUtilsTest {

    @NeedExtraInfo(companies = true, resources = true)
    void companiesAndResources() {
    }

    @NeedExtraInfo(orgs = true, currentOrgs = true, parentCompanies = true)
    void orgsAndParents() {
    }

    @NeedExtraInfo
    void nothing() {
    }

    @Test
    void eachCheckReadsTheBitOfItsOwnFlag() throws Exception {
        for (String name : new String[]{"companiesAndResources", "orgsAndParents", "nothing"}) {
            // getDeclaredMethod finds these package-private methods, which getMethod, seeing only
            // public ones, would miss.
            NeedExtraInfo annotation = getClass().getDeclaredMethod(name).getAnnotation(NeedExtraInfo.class);
            int mask = NeedExtraInfoUtils.value(annotation);
            // Passing name as the message shows which annotated method failed.
            assertEquals(annotation.companies(), NeedExtraInfoUtils.isExtraCompaniess(mask), name);
            assertEquals(annotation.orgs(), NeedExtraInfoUtils.isExtraOrgs(mask), name);
            assertEquals(annotation.resources(), NeedExtraInfoUtils.isExtraResources(mask), name);
            assertEquals(annotation.currentOrgs(), NeedExtraInfoUtils.isExtraCurrentOrgs(mask), name);
            assertEquals(annotation.parentCompanies(), NeedExtraInfoUtils.isExtraParentCompanies(mask), name);
        }
        // An annotation left at its defaults packs to 0, so no flag is set by default.
        assertEquals(0, NeedExtraInfoUtils.value(getClass().getDeclaredMethod("nothing").getAnnotation(NeedExtraInfo.class)));
    }

}
