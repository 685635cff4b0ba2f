/*
 * Gson shape of a paged reimbursement report reply: a code, then data with hasNextPage and one
 * page of rows. Each row pairs a ReportBean with its ProcessListBean approval steps. The classes
 * declare no setters, so after parsing they are only read.
 */
package com.lanronex.kdgtools.model;

import java.util.List;

/**
 * One page of reimbursement reports, each with its approval steps.
 */
public class ReimburseReport {
    /**
     * code : 20000
     * data : {"hasNextPage":false,"list":[{"report":{"id":"12","reimburseSubmitName":"张三","canDelete":true,"reimburseUsername":"张三","reimburseDate":"2018-06-14","reimburseName":"运费","reimburseMoney":120.5,"reimburseType":"店铺费用","reimburseDes":"","reimburseState":0,"reimburseRebackName":"","reimburseRebackReason":"","details":[{"reimburseDetailName":"到货运费","reimburseDetailMoney":"120.5"}],"pics":"a.jpg,b.jpg"},"processList":[{"reimburseCheckName":"李四","state":1}]}]}
     */

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Tells whether another page follows this one.
         */
        private boolean hasNextPage;
        private List<ListBean> list;

        public boolean isHasNextPage() {
            return hasNextPage;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            /**
             * Gson leaves report or processList null, not empty, when the reply omits that key.
             */
            private ReportBean report;
            private List<ProcessListBean> processList;

            public ReportBean getReport() {
                return report;
            }

            public List<ProcessListBean> getProcessList() {
                return processList;
            }

            /**
             * reimburseState: 0 = 待审核, 1 = 审核通过, 2 = 驳回. pics is a comma-separated list.
             */
            public static class ReportBean {
                private String id;
                private String reimburseSubmitName;
                private boolean canDelete;
                private String reimburseUsername;
                private String reimburseDate;
                private String reimburseName;
                /**
                 * A number here, while each detail's reimburseDetailMoney is a string in the
                 * sample.
                 */
                private double reimburseMoney;
                private String reimburseType;
                private String reimburseDes;
                /**
                 * Returned unchanged, so a value outside the codes listed on ReportBean passes
                 * straight through.
                 */
                private int reimburseState;
                /**
                 * Both reback fields are empty strings in the sample for a report that has not
                 * been rejected.
                 */
                private String reimburseRebackName;
                private String reimburseRebackReason;
                /**
                 * No import names TypeFeeBean, so it resolves from this package.
                 */
                private List<TypeFeeBean> details;
                /**
                 * Kept as one string and split by callers. For example "a.jpg,b.jpg" holds two
                 * picture names.
                 */
                private String pics;

                public String getId() {
                    return id;
                }

                public String getReimburseSubmitName() {
                    return reimburseSubmitName;
                }

                public boolean isCanDelete() {
                    return canDelete;
                }

                public String getReimburseUsername() {
                    return reimburseUsername;
                }

                public String getReimburseDate() {
                    return reimburseDate;
                }

                public String getReimburseName() {
                    return reimburseName;
                }

                public double getReimburseMoney() {
                    return reimburseMoney;
                }

                public String getReimburseType() {
                    return reimburseType;
                }

                public String getReimburseDes() {
                    return reimburseDes;
                }

                public int getReimburseState() {
                    return reimburseState;
                }

                public String getReimburseRebackName() {
                    return reimburseRebackName;
                }

                public String getReimburseRebackReason() {
                    return reimburseRebackReason;
                }

                public List<TypeFeeBean> getDetails() {
                    return details;
                }

                public String getPics() {
                    return pics;
                }
            }

            /**
             * state 0 is drawn as not passed; any other value as passed.
             */
            public static class ProcessListBean {
                private String reimburseCheckName;
                /**
                 * An int, so a missing state parses as 0 and is drawn as not passed.
                 */
                private int state;

                public String getReimburseCheckName() {
                    return reimburseCheckName;
                }

                public int getState() {
                    return state;
                }
            }
        }
    }
}
