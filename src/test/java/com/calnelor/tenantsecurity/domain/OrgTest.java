/*
 * Checks Org's derived values: separator() chosen by the org type code, getParentOrgIds splitting
 * parentIds on every OrgType separator, and the Jackson form, where ids become strings and derived
 * values stay out. Orgs come from the example org builder, which takes a boxed type so null can be
 * tested.
 */
package com.calnelor.tenantsecurity.domain;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.junit.jupiter.api.Test;

import static com.calnelor.tenantsecurity.example.Example.org;
import static com.calnelor.tenantsecurity.example.Example.tag;
import static com.calnelor.tenantsecurity.example.Example.tags;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class OrgTest {

    @Test
    void separatorFollowsOrgTypeCode() {
        Set<String> separators = new HashSet<>();
        // Codes 0, 1 and 2 must give three distinct, non-null separators, one per OrgType.
        for (int type = 0; type < 3; type++) {
            separators.add(org(1, type, null, null).separator());
        }
        assertEquals(3, separators.size());
        assertFalse(separators.contains(null));
        // A null org type gives a null separator, while codes 3 and -1, outside the enum's range,
        // throw IllegalArgumentException.
        assertNull(org(1, null, null, null).separator());
        assertThrows(IllegalArgumentException.class, () -> org(1, 3, null, null).separator());
        assertThrows(IllegalArgumentException.class, () -> org(1, -1, null, null).separator());
    }

    @Test
    void parentOrgIdsSplitOnEverySeparator() {
        // The path is 10, GROUP, space 20, COMPANY, 30, OTHER twice, 40; split on any separator,
        // the space is trimmed from 20 and the empty piece between the two OTHER separators is
        // dropped, leaving four ids.
        String path = "10" + OrgType.GROUP.getSeparator() + " 20" + OrgType.COMPANY.getSeparator() + "30"
                + OrgType.OTHER.getSeparator() + OrgType.OTHER.getSeparator() + "40";
        assertEquals(Arrays.asList("10", "20", "30", "40"), org(1, 0, path, null).getParentOrgIds());
        // Both a null and an empty parentIds give null, not an empty list.
        assertNull(org(1, 0, null, null).getParentOrgIds());
        assertNull(org(1, 0, "", null).getParentOrgIds());
    }

    @Test
    void jsonWritesIdsAsStringsAndReadsTagsBack() throws Exception {
        ObjectMapper mapper = new ObjectMapper();
        Org org = org(12345678901234567L, 1, "10" + OrgType.GROUP.getSeparator(), tags(tag("region", "east")));
        org.setTenantId(7L);

        JsonNode json = mapper.valueToTree(org);
        assertEquals("12345678901234567", json.get("orgId").textValue());
        assertEquals("7", json.get("tenantId").textValue());
        // companyId was never set and comes out as JSON null.
        assertTrue(json.get("companyId").isNull());
        // parentOrgIds is derived from parentIds and is left out of the JSON.
        assertFalse(json.has("parentOrgIds"));

        Org back = mapper.readValue(mapper.writeValueAsString(org), Org.class);
        assertEquals(12345678901234567L, back.getOrgId());
        // Tags read back as Tag objects, which relies on Tag's no-arg constructor and setters.
        Tag tag = back.getTags().iterator().next();
        assertEquals("region", tag.getKey());
        assertEquals("east", tag.getValue());
    }

}
