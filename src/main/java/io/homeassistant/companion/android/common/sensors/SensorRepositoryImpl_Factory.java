/*
 * Builds SensorRepositoryImpl objects from a SensorDao, a ServerDao and the injected Set of
 * SensorManager.BasicSensor entries. create() stores the three providers. get() resolves them on
 * each call and passes them to newInstance(), which runs the constructor.
 */
package io.homeassistant.companion.android.common.sensors;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.homeassistant.companion.android.database.sensor.SensorDao;
import io.homeassistant.companion.android.database.server.ServerDao;

import java.util.Set;

public final class SensorRepositoryImpl_Factory implements Factory<SensorRepositoryImpl> {
  private final Provider<SensorDao> daoProvider;

  private final Provider<ServerDao> serverDaoProvider;

  private final Provider<Set<SensorManager.BasicSensor>> basicSensorsProvider;

  private SensorRepositoryImpl_Factory(Provider<SensorDao> daoProvider,
      Provider<ServerDao> serverDaoProvider,
      Provider<Set<SensorManager.BasicSensor>> basicSensorsProvider) {
    this.daoProvider = daoProvider;
    this.serverDaoProvider = serverDaoProvider;
    this.basicSensorsProvider = basicSensorsProvider;
  }

  @Override
  public SensorRepositoryImpl get() {
    // A new repository is built on each call, with the two DAOs and then the sensor set requested
    // in that order. This factory keeps no instance between calls.
    return newInstance(daoProvider.get(), serverDaoProvider.get(), basicSensorsProvider.get());
  }

  public static SensorRepositoryImpl_Factory create(Provider<SensorDao> daoProvider,
      Provider<ServerDao> serverDaoProvider,
      Provider<Set<SensorManager.BasicSensor>> basicSensorsProvider) {
    return new SensorRepositoryImpl_Factory(daoProvider, serverDaoProvider, basicSensorsProvider);
  }

  public static SensorRepositoryImpl newInstance(SensorDao dao, ServerDao serverDao,
      Set<SensorManager.BasicSensor> basicSensors) {
    return new SensorRepositoryImpl(dao, serverDao, basicSensors);
  }
}
