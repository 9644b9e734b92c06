/*
 * Groups comments into a top-level list plus a map from Long keys to lists of child comments. Both
 * fields start null.
 */
package com.zenvinex.neeopost.models;

import com.zenvinex.neeopost.database.entities.NPComment;

import java.util.List;
import java.util.Map;

public class NPCommentMap {

    private List<NPComment> mainCommentList;
    /**
     * The getter returns this same map instance, so changes a caller makes to it show up here.
     */
    private Map<Long, List<NPComment>> childCommentMap;

    public List<NPComment> getMainCommentList() {
        return mainCommentList;
    }

    public void setMainCommentList(List<NPComment> mainCommentList) {
        this.mainCommentList = mainCommentList;
    }

    public Map<Long, List<NPComment>> getChildCommentMap() {
        return childCommentMap;
    }

    public void setChildCommentMap(Map<Long, List<NPComment>> childCommentMap) {
        this.childCommentMap = childCommentMap;
    }
}
