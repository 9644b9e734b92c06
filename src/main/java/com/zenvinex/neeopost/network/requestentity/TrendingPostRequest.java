/*
 * Request body with public fields for paging (skipItem, pageSize) plus createdAt and ids strings.
 */
package com.zenvinex.neeopost.network.requestentity;

public class TrendingPostRequest {
    public String createdAt;
    public int skipItem;
    public int pageSize;
    public String ids;
}
