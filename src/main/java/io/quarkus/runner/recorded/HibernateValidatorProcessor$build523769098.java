/*
 * Builds the Hibernate Validator factory and a validator at startup. deploy_0 loads a fixed list
 * of application classes through the thread's context class loader and collects four
 * jakarta.validation constraint annotation names. It then reads the locales and
 * hibernate-validator build-time mappings and passes all of it to hibernateValidatorFactory,
 * storing the result under proxykey147. A validator is then requested by a fixed factory name and
 * stored under proxykey148. Any failure, including ClassNotFoundException for a class that cannot
 * be loaded, leaves through rethrow$ unchanged.
 */
package io.quarkus.runner.recorded;

import io.quarkus.hibernate.validator.runtime.HibernateValidatorBuildTimeConfig;
import io.quarkus.hibernate.validator.runtime.HibernateValidatorRecorder;
import io.quarkus.runtime.LocalesBuildTimeConfig;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.smallrye.config.SmallRyeConfig;

import java.util.HashSet;
import java.util.Optional;
import java.util.Set;

import org.eclipse.microprofile.config.ConfigProvider;

public class HibernateValidatorProcessor$build523769098 implements StartupTask {

    public HibernateValidatorProcessor$build523769098() {
    }

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("HibernateValidatorProcessor.build");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] args) {
        try {
            HibernateValidatorRecorder hibernateValidatorRecorder = new HibernateValidatorRecorder();
            Set hashSet = new HashSet();
            // With initialize set to true, Class.forName runs each class's static initializers as
            // it loads. The context class loader resolves the names through the loader of the
            // running thread. Seven classes are added, and the HashSet keeps only one entry for
            // any repeat.
            Class cls = Class.forName("eu.storware.cloudserver.auth.node.infrastructure.web.AuthNodeController", true,
                    Thread.currentThread().getContextClassLoader());
            hashSet.add(cls);
            Class cls0 = Class.forName("eu.storware.cloudserver.dto.NameAndGuid", true,
                    Thread.currentThread().getContextClassLoader());
            hashSet.add(cls0);
            Class cls1 = Class.forName("eu.storware.cloudserver.dto.BooleanDTO", true,
                    Thread.currentThread().getContextClassLoader());
            hashSet.add(cls1);
            Class cls2 = Class.forName("eu.storware.cloudserver.auth.node.infrastructure.web.beans.LoginNodeRequest",
                    true, Thread.currentThread().getContextClassLoader());
            hashSet.add(cls2);
            Class cls3 = Class.forName("eu.storware.cloudserver.dto.FeatureToggleResponse", true,
                    Thread.currentThread().getContextClassLoader());
            hashSet.add(cls3);
            Class cls4 = Class.forName("eu.storware.cloudserver.dto.ProtectedObjectRequest", true,
                    Thread.currentThread().getContextClassLoader());
            hashSet.add(cls4);
            Class cls5 = Class.forName("eu.storware.cloudserver.controller.ProtectedObjectController", true,
                    Thread.currentThread().getContextClassLoader());
            hashSet.add(cls5);
            // These annotations are collected as name strings, not as loaded classes.
            Set hashSet0 = new HashSet();
            hashSet0.add("jakarta.validation.constraints.NotBlank");
            hashSet0.add("jakarta.validation.constraints.Size");
            hashSet0.add("jakarta.validation.constraints.NotEmpty");
            hashSet0.add("jakarta.validation.constraints.NotNull");
            // The third set and the Optional both stay empty; they go to the factory together with
            // the false flag.
            Set hashSet1 = new HashSet();
            Optional optional = Optional.empty();
            // Locales are read from the root quarkus prefix, while the validator settings come
            // from quarkus.hibernate-validator.
            SmallRyeConfig config = ((SmallRyeConfig) ConfigProvider.getConfig());
            LocalesBuildTimeConfig localesBuildTimeConfig = config
                    .getConfigMapping(LocalesBuildTimeConfig.class, "quarkus");
            SmallRyeConfig config0 = ((SmallRyeConfig) ConfigProvider.getConfig());
            HibernateValidatorBuildTimeConfig hibernateValidatorBuildTimeConfig = config0
                    .getConfigMapping(
                    HibernateValidatorBuildTimeConfig.class, "quarkus.hibernate-validator");
            Object validatorFactory = hibernateValidatorRecorder.hibernateValidatorFactory(hashSet, hashSet0,
                    hashSet1, false, optional, localesBuildTimeConfig, hibernateValidatorBuildTimeConfig);
            context.putValue("proxykey147", validatorFactory);
            // The validator is requested by this fixed name string rather than from the factory
            // object held above.
            Object validator = hibernateValidatorRecorder.hibernateValidator("quarkus-hibernate-validator-factory");
            context.putValue("proxykey148", validator);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

    /**
     * The erased unchecked cast throws the original throwable as it is, so checked exceptions
     * leave deploy_0 without being wrapped.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable arg) throws T {
        throw (T) arg;
    }
}
