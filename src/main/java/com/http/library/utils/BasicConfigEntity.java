package com.http.library.utils;

/**
 * 基础配置 (user-server common/basic_config): publicPic.prefix is the host put before relative
 * image paths.
 */
public class BasicConfigEntity {

    private PublicPicBean publicPic;

    public PublicPicBean getPublicPic() {
        return publicPic;
    }

    public void setPublicPic(PublicPicBean publicPic) {
        this.publicPic = publicPic;
    }

    public static class PublicPicBean {
        private String prefix;

        public String getPrefix() {
            return prefix;
        }

        public void setPrefix(String prefix) {
            this.prefix = prefix;
        }
    }
}
