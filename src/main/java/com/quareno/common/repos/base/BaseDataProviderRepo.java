package com.quareno.common.repos.base;

import com.quareno.common.models.raw.Raw;

import java.util.List;

/**
 * BaseDataProviderRepo
 * <p>
 * Interface for data providers.
 */

public interface BaseDataProviderRepo<T extends Raw> {

    /**
     * retrieve all items in a file and return the items that adhere to the cast object in the list
     *
     * @param fileName - filename of file to retrieve the items from
     * @return The list of casted objects in the file which must match the GTCommonModel Raw models
     */
    List<T> retrieveFile(String fileName) throws Exception;

}
