package com.mivadex.tdylapp.widget;

import java.util.List;

/**
 * Holds a group type, its id and the list of users in that group. Each user has a numeric id, the
 * id of the group it belongs to, a remark and an icon string.
 */
public class GroupAddedUserBean {

    private String groupType;
    private String groupTypeId;
    /**
     * Null until setDataInfo is called, and the setter keeps the list passed in rather than a
     * copy.
     */
    private List<DataInfoBean> dataInfo;

    public String getGroupType() {
        return groupType;
    }

    public void setGroupType(String groupType) {
        this.groupType = groupType;
    }

    public String getGroupTypeId() {
        return groupTypeId;
    }

    public void setGroupTypeId(String groupTypeId) {
        this.groupTypeId = groupTypeId;
    }

    public List<DataInfoBean> getDataInfo() {
        return dataInfo;
    }

    public void setDataInfo(List<DataInfoBean> dataInfo) {
        this.dataInfo = dataInfo;
    }

    /**
     * Static nested class, so instances need no outer object, and there is one entry per user in
     * dataInfo.
     */
    public static class DataInfoBean {

        private long userid;
        /**
         * Held as a long, while the outer group type id is a String.
         */
        private long belongs_to_group_id;
        private String remark;
        /**
         * Stored as a plain string, and this class does not check its format.
         */
        private String usericon;

        public long getUserid() {
            return userid;
        }

        public void setUserid(long userid) {
            this.userid = userid;
        }

        public long getBelongs_to_group_id() {
            return belongs_to_group_id;
        }

        public void setBelongs_to_group_id(long belongs_to_group_id) {
            this.belongs_to_group_id = belongs_to_group_id;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getUsericon() {
            return usericon;
        }

        public void setUsericon(String usericon) {
            this.usericon = usericon;
        }
    }
}
