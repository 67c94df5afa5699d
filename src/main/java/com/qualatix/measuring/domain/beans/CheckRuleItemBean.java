/*
 * Maps one form validation rule: the field it applies to, the message for a failed check, and a
 * nested RuleBean holding the checks. No method here evaluates must, regex or nonlicet.
 */
package com.qualatix.measuring.domain.beans;

/**
 * 表单校验规则（assets 中的 JSON）：key 为字段路径，tip 为不通过时的提示。
 */
public class CheckRuleItemBean {

    private String key;
    private String tip;
    private RuleBean rule;

    public CheckRuleItemBean() {
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getTip() {
        return tip;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public RuleBean getRule() {
        return rule;
    }

    public void setRule(RuleBean rule) {
        this.rule = rule;
    }

    public static class RuleBean {

        /**
         * Primitive, so a rule that omits must reads as false.
         */
        private boolean must;
        /**
         * Stored as a plain string; nothing here compiles or checks it.
         */
        private String regex;
        private String nonlicet;

        public RuleBean() {
        }

        public boolean isMust() {
            return must;
        }

        public void setMust(boolean must) {
            this.must = must;
        }

        public String getRegex() {
            return regex;
        }

        public void setRegex(String regex) {
            this.regex = regex;
        }

        public String getNonlicet() {
            return nonlicet;
        }

        public void setNonlicet(String nonlicet) {
            this.nonlicet = nonlicet;
        }
    }
}
