/* Stand-in for the ad SDK's AdSlot (com.bytedance.sdk.openadsdk): the request for one ad slot. */
package com.bytedance.sdk.openadsdk;

public class AdSlot {
    private int rewardAmount;
    private String rewardName;

    private AdSlot() {
    }

    public int getRewardAmount() {
        return rewardAmount;
    }

    public String getRewardName() {
        return rewardName;
    }

    public static class Builder {
        private final AdSlot slot = new AdSlot();

        /**
         * Code id, ad count, sizes and load type are ignored here, while the ad SDK's AdSlot keeps
         * them and offers getters.
         */
        public Builder setCodeId(String codeId) {
            return this;
        }

        public Builder setAdCount(int adCount) {
            return this;
        }

        public Builder setExpressViewAcceptedSize(float width, float height) {
            return this;
        }

        public Builder setImageAcceptedSize(int width, int height) {
            return this;
        }

        public Builder setAdLoadType(TTAdLoadType adLoadType) {
            return this;
        }

        public Builder setRewardAmount(int rewardAmount) {
            slot.rewardAmount = rewardAmount;
            return this;
        }

        public Builder setRewardName(String rewardName) {
            slot.rewardName = rewardName;
            return this;
        }

        public AdSlot build() {
            return slot;
        }
    }
}
