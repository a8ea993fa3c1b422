/*
 * Turns the boolean flags of a NeedExtraInfo annotation into an int bit mask and reads single
 * flags back from such a mask. value gives each flag its own bit (2, 4, 8, 16 or 32), and each
 * isExtra method tests the matching bit.
 */
package com.calnelor.tenantsecurity.utils;

import com.calnelor.tenantsecurity.annotation.NeedExtraInfo;

public class NeedExtraInfoUtils {


    /**
     * Packs the requested extra info of the annotation into a bit mask.
     */
    public static int value(NeedExtraInfo needExtraInfo){
        // Bit 1 is never set, and no flags gives 0. Example: companies and resources true gives 2
        // | 8 = 10.
        int value = 0;
        if(needExtraInfo.companies()){
           value |= 2;
        }

        if(needExtraInfo.orgs()){
            value |= 4;
        }

        if(needExtraInfo.resources()){
            value |= 8;
        }

        if(needExtraInfo.currentOrgs()){
            value |= 16;
        }

        if(needExtraInfo.parentCompanies()){
            value |= 32;
        }
        return value;
    }




    /**
     * With mask 10, 10 & 2 == 2 gives true, while isExtraOrgs sees 10 & 4 = 0 and gives false.
     */
    public static boolean isExtraCompaniess(int needExtraInfo){
        return ( needExtraInfo & 2) == 2;
    }



    public static boolean isExtraOrgs(int needExtraInfo){
        return ( needExtraInfo & 4) == 4;
    }



    public static boolean isExtraResources(int needExtraInfo){
        return (needExtraInfo  & 8 )  == 8;
    }

    public static boolean isExtraCurrentOrgs(int needExtraInfo){
        return ( needExtraInfo & 16) == 16;
    }

    public static boolean isExtraParentCompanies(int needExtraInfo){
        return ( needExtraInfo & 32) == 32;
    }

}
