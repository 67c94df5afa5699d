package com.qualatix.measuring.domain.entity;

/**
 * 所有实体都要继承一个统一的实体，
 * 后面的方法需要转成它
 */
public class BaseEntityBean {
}
