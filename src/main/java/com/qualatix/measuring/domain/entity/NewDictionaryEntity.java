/*
 * Plain mutable bean of four strings plus a local dbid key, built empty or through the
 * five-argument constructor. It has no behaviour beyond its accessors.
 */
package com.qualatix.measuring.domain.entity;

/**
 * 字典项：表名 + 字段名 + 值 对应显示文字 label。
 */
public class NewDictionaryEntity extends BaseEntityBean {

    private Long dbid;
    private String tableName;
    private String columnName;
    private String content;
    private String label;

    public NewDictionaryEntity() {
    }

    /**
     * Arguments follow field order: dbid, tableName, columnName, content, label. Because these are
     * four Strings in a row, mixing them up still compiles but stores the wrong lookup.
     */
    public NewDictionaryEntity(Long dbid, String tableName, String columnName, String content, String label) {
        this.dbid = dbid;
        this.tableName = tableName;
        this.columnName = columnName;
        this.content = content;
        this.label = label;
    }

    public Long getDbid() {
        return dbid;
    }

    public void setDbid(Long dbid) {
        this.dbid = dbid;
    }

    public String getTableName() {
        return tableName;
    }

    public void setTableName(String tableName) {
        this.tableName = tableName;
    }

    public String getColumnName() {
        return columnName;
    }

    public void setColumnName(String columnName) {
        this.columnName = columnName;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
