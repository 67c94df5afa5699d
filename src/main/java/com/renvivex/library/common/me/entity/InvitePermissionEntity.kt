/*
 * Holds two flags for whether invitation is open for detection and for warranty.
 */
package com.renvivex.library.common.me.entity

class InvitePermissionEntity(var detectionIsOpenInvitation: Boolean, var warrantyIsOpenInvitation: Boolean)
