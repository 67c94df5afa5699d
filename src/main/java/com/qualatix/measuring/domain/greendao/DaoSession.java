/*
 * Builds the per-session set of thirteen DAOs from the configuration map that DaoMaster filled.
 * For each DAO, it clones the shared configuration, gives the clone its own identity scope of the
 * chosen type, constructs the DAO on it, and registers the DAO under its entity class. That
 * registration lets generic session calls on an entity reach the right table. The cloned
 * configurations hold the per-session caches that clear empties, and the getters hand out the same
 * DAO instances for the whole life of the session.
 */
package com.qualatix.measuring.domain.greendao;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import com.http.library.utils.db.NetworkDBEntity;
import com.http.library.utils.db.greendao.NetworkDBEntityDao;
import com.qualatix.measuring.domain.beans.carresultbean.CityBean;
import com.qualatix.measuring.domain.beans.userrequestbean.LoginBean;
import com.qualatix.measuring.domain.beans.userresultbean.LoginResultBean;
import com.qualatix.measuring.domain.beans.userresultbean.UserBean;
import com.qualatix.measuring.domain.entity.CarBaseDbEntity;
import com.qualatix.measuring.domain.entity.CarConfigEntity;
import com.qualatix.measuring.domain.entity.ConfigurationEntity;
import com.qualatix.measuring.domain.entity.DictionaryEntity;
import com.qualatix.measuring.domain.entity.FinaceConfigurationDataDbEntity;
import com.qualatix.measuring.domain.entity.InspectionConfigEntity;
import com.qualatix.measuring.domain.entity.NewDictionaryEntity;
import com.qualatix.measuring.domain.entity.OperationEntity;


/**
 * {@inheritDoc}
 * 
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * Cloned from the master's configurations, so the identity cache each one holds belongs to
     * this session alone; clear resets them all.
     */
    private final DaoConfig carBaseDbEntityDaoConfig;
    private final DaoConfig carConfigEntityDaoConfig;
    private final DaoConfig configurationEntityDaoConfig;
    private final DaoConfig dictionaryEntityDaoConfig;
    private final DaoConfig finaceConfigurationDataDbEntityDaoConfig;
    private final DaoConfig inspectionConfigEntityDaoConfig;
    private final DaoConfig newDictionaryEntityDaoConfig;
    private final DaoConfig operationEntityDaoConfig;
    private final DaoConfig cityBeanDaoConfig;
    private final DaoConfig loginBeanDaoConfig;
    private final DaoConfig loginResultBeanDaoConfig;
    private final DaoConfig userBeanDaoConfig;
    private final DaoConfig networkDBEntityDaoConfig;

    /**
     * Created once in the constructor and returned unchanged by the getters below.
     */
    private final CarBaseDbEntityDao carBaseDbEntityDao;
    private final CarConfigEntityDao carConfigEntityDao;
    private final ConfigurationEntityDao configurationEntityDao;
    private final DictionaryEntityDao dictionaryEntityDao;
    private final FinaceConfigurationDataDbEntityDao finaceConfigurationDataDbEntityDao;
    private final InspectionConfigEntityDao inspectionConfigEntityDao;
    private final NewDictionaryEntityDao newDictionaryEntityDao;
    private final OperationEntityDao operationEntityDao;
    private final CityBeanDao cityBeanDao;
    private final LoginBeanDao loginBeanDao;
    private final LoginResultBeanDao loginResultBeanDao;
    private final UserBeanDao userBeanDao;
    private final NetworkDBEntityDao networkDBEntityDao;

    /**
     * type applies to every DAO of this session. daoConfigMap is the master's map; it is only read
     * here and its entries cloned, never modified.
     */
    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // clone must come before initIdentityScope. Otherwise the scope would be set on the
        // master's shared configuration and be seen by every other session built from it. A DAO
        // class not registered in DaoMaster makes get return null at this point.
        carBaseDbEntityDaoConfig = daoConfigMap.get(CarBaseDbEntityDao.class).clone();
        carBaseDbEntityDaoConfig.initIdentityScope(type);

        carConfigEntityDaoConfig = daoConfigMap.get(CarConfigEntityDao.class).clone();
        carConfigEntityDaoConfig.initIdentityScope(type);

        configurationEntityDaoConfig = daoConfigMap.get(ConfigurationEntityDao.class).clone();
        configurationEntityDaoConfig.initIdentityScope(type);

        dictionaryEntityDaoConfig = daoConfigMap.get(DictionaryEntityDao.class).clone();
        dictionaryEntityDaoConfig.initIdentityScope(type);

        finaceConfigurationDataDbEntityDaoConfig = daoConfigMap.get(FinaceConfigurationDataDbEntityDao.class).clone();
        finaceConfigurationDataDbEntityDaoConfig.initIdentityScope(type);

        inspectionConfigEntityDaoConfig = daoConfigMap.get(InspectionConfigEntityDao.class).clone();
        inspectionConfigEntityDaoConfig.initIdentityScope(type);

        newDictionaryEntityDaoConfig = daoConfigMap.get(NewDictionaryEntityDao.class).clone();
        newDictionaryEntityDaoConfig.initIdentityScope(type);

        operationEntityDaoConfig = daoConfigMap.get(OperationEntityDao.class).clone();
        operationEntityDaoConfig.initIdentityScope(type);

        cityBeanDaoConfig = daoConfigMap.get(CityBeanDao.class).clone();
        cityBeanDaoConfig.initIdentityScope(type);

        loginBeanDaoConfig = daoConfigMap.get(LoginBeanDao.class).clone();
        loginBeanDaoConfig.initIdentityScope(type);

        loginResultBeanDaoConfig = daoConfigMap.get(LoginResultBeanDao.class).clone();
        loginResultBeanDaoConfig.initIdentityScope(type);

        userBeanDaoConfig = daoConfigMap.get(UserBeanDao.class).clone();
        userBeanDaoConfig.initIdentityScope(type);

        networkDBEntityDaoConfig = daoConfigMap.get(NetworkDBEntityDao.class).clone();
        networkDBEntityDaoConfig.initIdentityScope(type);

        // Each DAO is built on this session's cloned configuration, so the entities it loads go
        // into this session's identity scope. The configurations must be fully initialised before
        // this point.
        carBaseDbEntityDao = new CarBaseDbEntityDao(carBaseDbEntityDaoConfig, this);
        carConfigEntityDao = new CarConfigEntityDao(carConfigEntityDaoConfig, this);
        configurationEntityDao = new ConfigurationEntityDao(configurationEntityDaoConfig, this);
        dictionaryEntityDao = new DictionaryEntityDao(dictionaryEntityDaoConfig, this);
        finaceConfigurationDataDbEntityDao = new FinaceConfigurationDataDbEntityDao(finaceConfigurationDataDbEntityDaoConfig, this);
        inspectionConfigEntityDao = new InspectionConfigEntityDao(inspectionConfigEntityDaoConfig, this);
        newDictionaryEntityDao = new NewDictionaryEntityDao(newDictionaryEntityDaoConfig, this);
        operationEntityDao = new OperationEntityDao(operationEntityDaoConfig, this);
        cityBeanDao = new CityBeanDao(cityBeanDaoConfig, this);
        loginBeanDao = new LoginBeanDao(loginBeanDaoConfig, this);
        loginResultBeanDao = new LoginResultBeanDao(loginResultBeanDaoConfig, this);
        userBeanDao = new UserBeanDao(userBeanDaoConfig, this);
        // Built from its configuration alone, without a reference to this session, unlike the
        // twelve DAOs above.
        networkDBEntityDao = new NetworkDBEntityDao(networkDBEntityDaoConfig);

        // Maps each entity class to its DAO, so the session's generic methods, given an entity
        // object, find the table through that object's class.
        registerDao(CarBaseDbEntity.class, carBaseDbEntityDao);
        registerDao(CarConfigEntity.class, carConfigEntityDao);
        registerDao(ConfigurationEntity.class, configurationEntityDao);
        registerDao(DictionaryEntity.class, dictionaryEntityDao);
        registerDao(FinaceConfigurationDataDbEntity.class, finaceConfigurationDataDbEntityDao);
        registerDao(InspectionConfigEntity.class, inspectionConfigEntityDao);
        registerDao(NewDictionaryEntity.class, newDictionaryEntityDao);
        registerDao(OperationEntity.class, operationEntityDao);
        registerDao(CityBean.class, cityBeanDao);
        registerDao(LoginBean.class, loginBeanDao);
        registerDao(LoginResultBean.class, loginResultBeanDao);
        registerDao(UserBean.class, userBeanDao);
        registerDao(NetworkDBEntity.class, networkDBEntityDao);
    }

    /**
     * Empties the identity cache of every DAO. After this, the next load of any row builds a new
     * object from the database instead of returning a cached one. Objects already handed to
     * callers keep their values.
     */
    public void clear() {
        carBaseDbEntityDaoConfig.clearIdentityScope();
        carConfigEntityDaoConfig.clearIdentityScope();
        configurationEntityDaoConfig.clearIdentityScope();
        dictionaryEntityDaoConfig.clearIdentityScope();
        finaceConfigurationDataDbEntityDaoConfig.clearIdentityScope();
        inspectionConfigEntityDaoConfig.clearIdentityScope();
        newDictionaryEntityDaoConfig.clearIdentityScope();
        operationEntityDaoConfig.clearIdentityScope();
        cityBeanDaoConfig.clearIdentityScope();
        loginBeanDaoConfig.clearIdentityScope();
        loginResultBeanDaoConfig.clearIdentityScope();
        userBeanDaoConfig.clearIdentityScope();
        networkDBEntityDaoConfig.clearIdentityScope();
    }

    /**
     * Each getter returns a field set in the constructor, so repeated calls on one session yield
     * the same DAO instance.
     */
    public CarBaseDbEntityDao getCarBaseDbEntityDao() {
        return carBaseDbEntityDao;
    }

    public CarConfigEntityDao getCarConfigEntityDao() {
        return carConfigEntityDao;
    }

    public ConfigurationEntityDao getConfigurationEntityDao() {
        return configurationEntityDao;
    }

    public DictionaryEntityDao getDictionaryEntityDao() {
        return dictionaryEntityDao;
    }

    public FinaceConfigurationDataDbEntityDao getFinaceConfigurationDataDbEntityDao() {
        return finaceConfigurationDataDbEntityDao;
    }

    public InspectionConfigEntityDao getInspectionConfigEntityDao() {
        return inspectionConfigEntityDao;
    }

    public NewDictionaryEntityDao getNewDictionaryEntityDao() {
        return newDictionaryEntityDao;
    }

    public OperationEntityDao getOperationEntityDao() {
        return operationEntityDao;
    }

    public CityBeanDao getCityBeanDao() {
        return cityBeanDao;
    }

    public LoginBeanDao getLoginBeanDao() {
        return loginBeanDao;
    }

    public LoginResultBeanDao getLoginResultBeanDao() {
        return loginResultBeanDao;
    }

    public UserBeanDao getUserBeanDao() {
        return userBeanDao;
    }

    public NetworkDBEntityDao getNetworkDBEntityDao() {
        return networkDBEntityDao;
    }

}
