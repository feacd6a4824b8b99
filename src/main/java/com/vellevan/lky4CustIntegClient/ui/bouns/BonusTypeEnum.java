/*
 * Holds two enums that map point-earning actions and content kinds to the string ids that
 * BonusPointHelper sends as pointsType and contentTypeId in its save request.
 */
package com.vellevan.lky4CustIntegClient.ui.bouns;

public class BonusTypeEnum {

    /**
     * The ids are not contiguous and jump from "8" to "14". The request sends typeId, not the
     * ordinal, so reordering constants changes nothing on the wire, but editing an id string does.
     */
    public enum PointTypeEnum {
        Share("1"),
        Invited("2"),
        Read("3"),
        WriteTelPhone("4"),
        WritePersonalInfo("5"),
        Register("6"),
        Shopping("7"),
        EvaluateProduct("8"),
        CommunityPublish("14"),
        CommunityReply("15"),
        FavCompany("16"),
        FavProduct("17"),
        ;
        /**
         * Mutable through setTypeId. Enum constants are single shared instances, so a change
         * affects every later request in the process.
         */
        private String typeId;

        PointTypeEnum(String typeId) {
            this.typeId = typeId;
        }

        public String getTypeId() {
            return typeId;
        }

        public void setTypeId(String typeId) {
            this.typeId = typeId;
        }
    }

    /**
     * The ids here run consecutively from "1" to "27" in declaration order.
     */
    public enum ContentTypeEnum {
        ProductId("1"),
        LiveId("2"),
        UserId("3"),
        OrderId("4"),
        NewsId("5"),
        VideoId("6"),
        CompanyId("7"),
        ActivityId("8"),
        ProductEvaluationId("9"),
        CommunityId("10"),
        CoumunityCommentId("11"),
        MallHome("12"),
        ProductCommentId("13"),
        MallActivityId("14"),
        LiveList("15"),
        QuestionList("16"),
        RecentActivitiesList("17"),
        CommunityCategoryList("18"),
        Homepage("19"),
        CompanyList("20"),
        NewsList("21"),
        VideoList("22"),
        ActivitiesList("23"),
        QuesitionId("24"),
        ProductList("25"),
        PigPrice("26"),
        ProductDetailList("27");

        private String typeId;

        ContentTypeEnum(String typeId) {
            this.typeId = typeId;
        }

        public String getTypeId() {
            return typeId;
        }

        public void setTypeId(String typeId) {
            this.typeId = typeId;
        }
    }
}
