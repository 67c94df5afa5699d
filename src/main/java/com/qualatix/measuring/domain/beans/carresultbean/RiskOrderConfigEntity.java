/*
 * Maps the archive configuration of a finance risk order: a name and label plus a FileDataBean
 * whose files list describes each upload slot. FilesBean and PicsBean are declared inside
 * FileDataBean. Code outside therefore refers to them as
 * RiskOrderConfigEntity.FileDataBean.FilesBean and RiskOrderConfigEntity.FileDataBean.PicsBean.
 * Each file entry carries its name, its label, whether it is required, and a PicsBean with the
 * multi flag.
 */
package com.qualatix.measuring.domain.beans.carresultbean;

import java.util.List;

/**
 * 金融风控订单的归档配置：fileData.files 为要上传的文件项。
 */
public class RiskOrderConfigEntity {

    private String name;
    private String label;
    private FileDataBean fileData;

    public RiskOrderConfigEntity() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public FileDataBean getFileData() {
        return fileData;
    }

    public void setFileData(FileDataBean fileData) {
        this.fileData = fileData;
    }

    public static class FileDataBean {

        private List<FilesBean> files;

        public FileDataBean() {
        }

        public List<FilesBean> getFiles() {
            return files;
        }

        public void setFiles(List<FilesBean> files) {
            this.files = files;
        }

    public static class FilesBean {

        private String name;
        private String label;
        /**
         * Primitive, so an entry that omits required reads as false.
         */
        private boolean required;
        /**
         * Null until set, so multi can be read only through a non-null pics.
         */
        private PicsBean pics;

        public FilesBean() {
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public boolean isRequired() {
            return required;
        }

        public void setRequired(boolean required) {
            this.required = required;
        }

        public PicsBean getPics() {
            return pics;
        }

        public void setPics(PicsBean pics) {
            this.pics = pics;
        }
    }

    public static class PicsBean {

        /**
         * Defaults to false, so a slot reads as single unless multi is set to true.
         */
        private boolean multi;

        public PicsBean() {
        }

        public boolean isMulti() {
            return multi;
        }

        public void setMulti(boolean multi) {
            this.multi = multi;
        }
    }
    }
}
