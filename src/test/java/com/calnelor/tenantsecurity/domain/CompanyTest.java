/*
 * Checks that Company equality rests on companyId and the exact class alone, and that Jackson
 * writes the numeric ids as JSON strings yet reads them back into numbers.
 */
package com.calnelor.tenantsecurity.domain;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.Arrays;
import java.util.HashSet;

import org.junit.jupiter.api.Test;

import static com.calnelor.tenantsecurity.example.Example.company;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

class CompanyTest {

    @Test
    void equalOnCompanyIdAloneAndExactClass() {
        // Same id with different tax numbers collapses to one set element, so taxNum plays no part
        // in equals or hashCode.
        assertEquals(1, new HashSet<>(Arrays.asList(company(1, "TAX-A"), company(1, "TAX-B"))).size());
        // An anonymous subclass with the same id still differs, so equals compares classes
        // exactly.
        Company subclass = new Company() { };
        subclass.setCompanyId(1);
        assertNotEquals(company(1, "TAX-A"), subclass);
    }

    @Test
    void jsonWritesIdsAsStrings() throws Exception {
        ObjectMapper mapper = new ObjectMapper();
        // A 17-digit id, above 2^53, checks that a large value survives the string round trip
        // unchanged.
        Company company = company(12345678901234567L, "TAX-A");
        company.setOrgId(5);

        JsonNode json = mapper.valueToTree(company);
        assertEquals("12345678901234567", json.get("companyId").textValue());
        assertEquals("5", json.get("orgId").textValue());

        Company back = mapper.readValue(mapper.writeValueAsString(company), Company.class);
        assertEquals(company, back);
        assertEquals(5, back.getOrgId());
        assertEquals("TAX-A", back.getTaxNum());
    }

}
