/*
 * Builds a greenDAO session over one database that owns a single DAO, for AdBean records. The
 * constructor copies the AdBeanDao configuration from the supplied map, gives the copy an identity
 * scope of the requested type, creates the DAO with it, and registers it under AdBean.class so the
 * session's generic entity methods reach it. clear() empties that identity scope.
 */
package com.vellevan.lky4CustIntegClient.ui.homepage.home.bean;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * AbstractDaoSession 管理所有的Dao对象，Dao对象中封装了增删改查等API
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig adBeanDaoConfig;

    private final AdBeanDao adBeanDao;

    /**
     * @param db              : 数据库
     * @param type            : 标识作用域类型
     * @param daoConfigMap    : Map保存着所有 Dao 类对应的 DaoConfig 配置信息
     */
    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);
        //Map中获取要操作的dao对象的配置信息
        adBeanDaoConfig = daoConfigMap.get(AdBeanDao.class).clone();
        adBeanDaoConfig.initIdentityScope(type);
        //创建Dao,实例化，把配置信息和session传递进去
        adBeanDao = new AdBeanDao(adBeanDaoConfig, this);

        //将具体的Dao对象注册到map中，key -- AdBean.class
        registerDao(AdBean.class, adBeanDao);
    }

    public void clear() {
        adBeanDaoConfig.clearIdentityScope();
    }

    public AdBeanDao getAdBeanDao() {
        return adBeanDao;
    }
}
