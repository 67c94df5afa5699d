/*
 * Runs tag inventory driven by a hardware trigger key and writes new EPCs onto a selected tag, all
 * through the shared ReaderHelper reader. Pressing the trigger clears the collected list,
 * configures inventory and starts it on the current antenna. Each tag read adds its space-free EPC
 * once under mLock, and each round end may switch antenna and restart while the key stays held.
 * Releasing the key hands a snapshot of the list to the callback and, when status is 1, to
 * EventBus. Writing goes through selectLabel, which matches the old EPC and then calls writeLabel,
 * which may write in two stages.
 */
package com.qualatix.measuring.rfid

import com.base.library.utils.app.ToastUtils
import com.payne.reader.bean.config.Beeper
import com.payne.reader.bean.config.MemBank
import com.payne.reader.bean.receive.Failure
import com.payne.reader.bean.receive.OperationTag
import com.payne.reader.bean.receive.Success
import com.payne.reader.bean.send.InventoryConfig
import com.payne.reader.bean.send.MatchConfig
import com.payne.reader.bean.send.WriteConfig
import com.payne.reader.util.ArrayUtils
import com.qualatix.measuring.R
import com.qualatix.measuring.domain.beans.customer.EventData
import org.greenrobot.eventbus.EventBus
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

object RfidManager {

    /**
     * Only the value 1 makes a trigger release also post the EPC list on EventBus.
     */
    var status = 0


    private val param by lazy { InventoryParam() }

    private val mLock by lazy { ReentrantLock() }

    /**
     * Collected EPCs without duplicates, read and changed only inside mLock.
     */
    private val rfidList = mutableListOf<String>()

    private var antennaId = 0

    /**
     * True while the trigger key is held; round-end and antenna-failure callbacks keep inventory
     * going only while it is set.
     */
    var mIsLoop = false

    /**
     * When false, trigger events do nothing beyond the beeper setup.
     */
    var isFront = true


    /*
    * 设置监听
     */
    fun setReadEpcListener(
        callback: (list: List<String>) -> Unit
    ) {
        // Stops any inventory already running before the new trigger callback is installed.
        ReaderHelper.getReader().stopInventory()
        ReaderHelper.getDefaultHelper()
            .setTriggerKeyCallback { triggerState: TriggerKey ->
                if (BeeperHelper.getBeeperType() != 2) {
                    BeeperHelper.setBeeperType(2)
                    ReaderHelper.getReader()
                        .setBeeperMode(
                            Beeper.PER_TAG_BEEP,
                            { success: Success? -> },
                            { failure: Failure? -> }
                        )
                }
                if (isFront) {
                    mIsLoop = triggerState.isEnable
                    if (!triggerState.isEnable) {
                        // The snapshot is taken under the lock, so tags arriving during the
                        // release cannot change the list handed out; empty strings are dropped.
                        val filter = mLock.withLock { rfidList.filter { it.isNotEmpty() } }
                        if (status == 1) {
                            EventBus.getDefault().post(EventData(EventData.RFID_EPC, filter))
                        }
                        callback(filter)
                        ReaderHelper.getReader().stopInventory()
                        return@setTriggerKeyCallback
                    }
                    // Each press starts a fresh collection.
                    mLock.withLock { rfidList.clear() }
                    if (param.inventory == null) {
                        ToastUtils.showShort(R.string.inventory_param_error)
                        return@setTriggerKeyCallback
                    }
                    // The config, whose callbacks collect the tags, is set before setInventoryAnt
                    // starts inventory.
                    setInventoryConfig(param)
                    setInventoryAnt(param)
                }
            }
    }


    /**
     * 设置盘存参数
     *
     * @param param 盘存参数
     */
    private fun setInventoryConfig(param: InventoryParam) {
        antennaId = param.getAntennaId(false)
        val config = InventoryConfig.Builder()
            .setInventory(param.inventory)
            .setOnInventoryTagSuccess { tag ->
                mLock.withLock {
                    // An EPC reported as "E2 00 12" is stored as "E20012", so reads of the same
                    // tag with different spacing are kept once.
                    if (!rfidList.contains(tag.epc.replace(" ", ""))) {
                        rfidList.add(tag.epc.replace(" ", ""))
                    }
                }
            }
            .setOnInventoryTagEndSuccess { end ->
                mLock.withLock {
                    // In fast-switch mode antennas are not changed here; otherwise each round end
                    // takes a new antenna id and restarts, until the trigger is released.
                    if (!param.isFastSwitch && mIsLoop) {
                        antennaId = param.getAntennaId(true)
                        setInventoryAnt(param)
                    }
                }
            }
            .setOnFailure {
            }.build()
        ReaderHelper.getReader().setInventoryConfig(config)
    }


    private fun setInventoryAnt(param: InventoryParam) {
        // Starts at once if the cached antenna already matches; a failed switch calls this again
        // while the trigger is held.
        if (antennaId == ReaderHelper.getReader().cacheWorkAntenna) {
            ReaderHelper.getReader().startInventory(param.isFastSwitch)
        } else {
            ReaderHelper.getReader().setWorkAntenna(antennaId, {
                ReaderHelper.getReader().startInventory(param.isFastSwitch)
            }) { if (mIsLoop) setInventoryAnt(param) }
        }
    }

    /*
    * epc选择
    * 选择旧卡,写入新卡
     */
    fun selectLabel(
        oldEpc: String,
        newEpc: String,
        successBack: () -> Unit,
        failBack: (Int) -> Unit
    ) {
        // This call does not wait for its result; the new match is set straight after.
        ReaderHelper.getReader().clearEpcMatch(
            { success: Success? -> },
            { failure: Failure? -> })
        val matchConfig = MatchConfig.Builder()
            .setMaskValue(oldEpc)
            .build()
        // Equal lengths go straight to the full write, and differing lengths go through the
        // one-word write first; a match failure reports code 1.
        ReaderHelper.getReader().setEpcMatch(matchConfig,
            { success: Success? ->
                writeLabel(newEpc.length == oldEpc.length, newEpc, successBack, failBack)
            },
            { failure: Failure? ->
                failBack(1)
            }
        )
    }

    /*
    * 写入
     */
    fun writeLabel(
        initEpc: Boolean,
        newEpc: String?,
        successBack: () -> Unit,
        failBack: (Int) -> Unit
    ) {
        val memBank: MemBank = MemBank.valueOf(1.toByte())
        val startAddr: Byte = (if (initEpc) 2 else 1).toByte()
        val epc = ArrayUtils.hexStringToBytes(newEpc)
        var epcArray = epc
        // Bytes are rounded up to words: 12 bytes give (12+0) ushr 1 = 6, and 13 bytes give (13+1)
        // ushr 1 = 7.
        val wordLen: Byte = ((epc.size + (epc.size and 1)) ushr 1).toByte()
        // Only a 6-word EPC gets the "3000" data; every other length, including 8, gets "4000".
        when (wordLen.toInt()) {
            6 -> epcArray = ArrayUtils.hexStringToBytes("3000")
            8 -> epcArray = ArrayUtils.hexStringToBytes("4000")
            else -> epcArray = ArrayUtils.hexStringToBytes("4000")
        }
        // In the first stage (initEpc false), one word of epcArray is written at word address 1;
        // in the second, the whole epc is written from word address 2.
        val builder = WriteConfig.Builder()
            .setPasswords("00000000")
            .setMemBank(memBank)
            .setWordStartAddress(startAddr)
            .setWordLength(if (initEpc) wordLen else 1.toByte())
        val writeConfig = builder
            .setWriteData(if (initEpc) epc else epcArray)
            .build()
        // Success of the first stage starts the second stage; success of the second calls
        // successBack.
        ReaderHelper.getReader()
            .writeTag(writeConfig,
                false,
                { tag: OperationTag? ->
                    if (initEpc) successBack() else writeLabel(true, newEpc, successBack, failBack)
                }
            ) { failure: Failure ->
                if (!initEpc && failure.errorCode.toString() == "51") {
                    // An error code of 51 in the first stage still continues to the full write.
                    writeLabel(true, newEpc, successBack, failBack)
                } else {
                    // Any other failure, or any failure in the second stage, reports code 2.
                    failBack(2)
                }
            }
    }
}
