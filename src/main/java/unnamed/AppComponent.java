/*
 * Builds the app's dependency graph with Dagger and Hilt: a root component lazily creates one API
 * service and one repository for each of six feature areas (work, home, mine, main, statistics,
 * task), and nested components for retained activities, activities, fragments, views and services
 * hang off it. Each service and repository is built at most once per root component, on first
 * request, behind a per-field double-checked lock, and the repository build pulls in its API
 * service first. Activity and fragment components hand out a view model factory backed by a map
 * from ViewModel class name to a provider of an assisted factory, each made from the application
 * provider plus one repository provider. Callers must create the root through Builder with an
 * ApplicationContextModule set, then open child components through the builders it returns.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.hilt.lifecycle.ViewModelFactoryModules_ActivityModule_ProvideFactoryFactory;
import androidx.hilt.lifecycle.ViewModelFactoryModules_FragmentModule_ProvideFactoryFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.dravevel.datanalysis.AppApplication;
import com.dravevel.module_home.fragment.HomeFragment;
import com.dravevel.module_main.activity.MainActivity;
import com.dravevel.module_main.alone.MainApplication;
import com.dravevel.module_mine.activity.LoginActivity;
import com.dravevel.module_mine.activity.PersonalInfoActivity;
import com.dravevel.module_mine.activity.SplashActivity;
import com.dravevel.module_mine.activity.TipActivity;
import com.dravevel.module_mine.activity.WebCommonActivity;
import com.dravevel.module_mine.activity.WebCommonActivityX5;
import com.dravevel.module_mine.activity.WebFjActivity;
import com.dravevel.module_mine.fragment.MineFragment;
import com.dravevel.module_statistics.fragment.StatisticsFragment;
import com.dravevel.module_task.fragment.TaskFragment;
import com.dravevel.module_work.activity.AddLeaveApplyActivity;
import com.dravevel.module_work.activity.LeaveApplyInfoActivity;
import com.dravevel.module_work.activity.LeaveListActivity;
import com.dravevel.module_work.fragment.WorkFragment;
import com.dravevel.mvvmfoundation.base.ContainerActivity;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.MemoizedSentinel;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

/**
 * Root container shared by every child component. The seven module fields are fixed at
 * construction. The Provider fields start null and are filled on first request. The Object fields
 * start as MemoizedSentinel markers and are swapped for the built instance the first time the
 * matching getter runs.
 */
public final class AppComponent extends AppComponentBase {
    /**
     * Source of the Application instance, read by SwitchingProvider id 0 and by the activity and
     * fragment view model factories.
     */
    public final ApplicationContextModule applicationContextModule;
    /**
     * Feature modules passed into each provide call; Builder.build substitutes a fresh default for
     * any left unset, so none is null when the component comes from Builder.
     */
    public final WorkModule workModule;
    public final HomeModule homeModule;
    public final MainModule mainModule;
    public final MineModule mineModule;
    public final StatisticsModule statisticsModule;
    public final TaskModule taskModule;
    /**
     * Each of these stays null until its getter first runs, which stores a SwitchingProvider with
     * a fixed id so later calls return that same object.
     */
    public volatile Provider<Application> applicationProvider;
    public volatile Provider<WorkRepository> workRepositoryProvider;
    public volatile Provider<HomeRepository> homeRepositoryProvider;
    public volatile Provider<MineRepository> mineRepositoryProvider;
    public volatile Provider<MainRepository> mainRepositoryProvider;
    public volatile Provider<StatisticsRepository> statisticsRepositoryProvider;
    public volatile Provider<TaskRepository> taskRepositoryProvider;
    /**
     * Each field holds its own MemoizedSentinel until its getter builds the real instance. That
     * sentinel also serves as the lock for that field alone, so building one service never waits
     * on another field's lock.
     */
    public volatile Object workApiService = new MemoizedSentinel();
    public volatile Object workRepository = new MemoizedSentinel();
    public volatile Object homeApiService = new MemoizedSentinel();
    public volatile Object homeRepository = new MemoizedSentinel();
    public volatile Object mineApiService = new MemoizedSentinel();
    public volatile Object mineRepository = new MemoizedSentinel();
    public volatile Object mainApiService = new MemoizedSentinel();
    public volatile Object mainRepository = new MemoizedSentinel();
    public volatile Object statisticsApiService = new MemoizedSentinel();
    public volatile Object statisticsRepository = new MemoizedSentinel();
    public volatile Object taskApiService = new MemoizedSentinel();
    public volatile Object taskRepository = new MemoizedSentinel();

    /**
     * Parameter order (context, home, main, mine, statistics, task, work) differs from the field
     * declaration order; Builder.build calls this with arguments in exactly this order.
     */
    public AppComponent(ApplicationContextModule applicationContextModuleParam, HomeModule homeModuleParam, MainModule mainModuleParam, MineModule mineModuleParam, StatisticsModule statisticsModuleParam, TaskModule taskModuleParam, WorkModule workModuleParam) {
        this.applicationContextModule = applicationContextModuleParam;
        this.workModule = workModuleParam;
        this.homeModule = homeModuleParam;
        this.mineModule = mineModuleParam;
        this.mainModule = mainModuleParam;
        this.statisticsModule = statisticsModuleParam;
        this.taskModule = taskModuleParam;
    }

    /**
     * Creates the id-0 SwitchingProvider on first call without a lock. Two racing threads may each
     * create one, but both behave the same because the id is their only state, and the volatile
     * field makes the stored one visible to later readers.
     */
    private Provider<Application> getApplicationProvider() {
        Object local = applicationProvider;
        if (local == null) {
            local = new SwitchingProvider<>(0);
            this.applicationProvider = (Provider<Application>) local;
        }
        return (Provider<Application>) local;
    }

    /**
     * Double-checked lazy init. The unlocked read skips the lock once the service exists. Inside
     * the lock the field is read again, because another thread may have finished the build while
     * this one waited. DoubleCheck.reentrantCheck throws IllegalStateException if the field was
     * already set to a different object during the build, so two instances never both escape.
     */
    private WorkApiService getWorkApiService() {
        Object local = workApiService;
        if (local instanceof MemoizedSentinel) {
            synchronized (local) {
                local = workApiService;
                if (local instanceof MemoizedSentinel) {
                    local = WorkApiModule_ProvideWorkApiServiceFactory.provideWorkApiService(workModule);
                    workApiService = DoubleCheck.reentrantCheck(this.workApiService, local);
                }
            }
        }
        return (WorkApiService) local;
    }

    /**
     * Same lazy pattern as the API service getter. Building the repository first calls
     * getWorkApiService, so the service exists before the repository and is the same instance the
     * repository receives. The nested call takes a different field's lock, so locks are always
     * taken repository first, then service.
     */
    private WorkRepository getWorkRepository() {
        Object local = workRepository;
        if (local instanceof MemoizedSentinel) {
            synchronized (local) {
                local = workRepository;
                if (local instanceof MemoizedSentinel) {
                    local = WorkRepositoryModule_ProvideWorkRepositoryFactory.provideWorkRepository(workModule, getWorkApiService());
                    workRepository = DoubleCheck.reentrantCheck(this.workRepository, local);
                }
            }
        }
        return (WorkRepository) local;
    }

    /**
     * Id 1 makes get() return the memoized WorkRepository, so every get() after the first yields
     * the same repository instead of a new one.
     */
    private Provider<WorkRepository> getWorkRepositoryProvider() {
        Object local = workRepositoryProvider;
        if (local == null) {
            local = new SwitchingProvider<>(1);
            this.workRepositoryProvider = (Provider<WorkRepository>) local;
        }
        return (Provider<WorkRepository>) local;
    }

    /**
     * Built from homeModule alone and shared by getHomeRepository; same double-checked pattern as
     * the work service.
     */
    private HomeApiService getHomeApiService() {
        Object local = homeApiService;
        if (local instanceof MemoizedSentinel) {
            synchronized (local) {
                local = homeApiService;
                if (local instanceof MemoizedSentinel) {
                    local = HomeApiModule_ProvideHomeApiServiceFactory.provideHomeApiService(homeModule);
                    homeApiService = DoubleCheck.reentrantCheck(this.homeApiService, local);
                }
            }
        }
        return (HomeApiService) local;
    }

    /**
     * The home repository receives the memoized HomeApiService, building it on the way if needed.
     */
    private HomeRepository getHomeRepository() {
        Object local = homeRepository;
        if (local instanceof MemoizedSentinel) {
            synchronized (local) {
                local = homeRepository;
                if (local instanceof MemoizedSentinel) {
                    local = HomeRepositoryModule_ProvideHomeRepositoryFactory.provideHomeRepository(homeModule, getHomeApiService());
                    homeRepository = DoubleCheck.reentrantCheck(this.homeRepository, local);
                }
            }
        }
        return (HomeRepository) local;
    }

    /**
     * Id 2 routes SwitchingProvider.get() to the memoized HomeRepository.
     */
    private Provider<HomeRepository> getHomeRepositoryProvider() {
        Object local = homeRepositoryProvider;
        if (local == null) {
            local = new SwitchingProvider<>(2);
            this.homeRepositoryProvider = (Provider<HomeRepository>) local;
        }
        return (Provider<HomeRepository>) local;
    }

    /**
     * The mine area's service is typed as plain ApiService, unlike the other areas; the cast at
     * the end must match what the module returns.
     */
    private ApiService getMineApiService() {
        Object local = mineApiService;
        if (local instanceof MemoizedSentinel) {
            synchronized (local) {
                local = mineApiService;
                if (local instanceof MemoizedSentinel) {
                    local = MineApiModule_ProvideMineApiServiceFactory.provideMineApiService(mineModule);
                    mineApiService = DoubleCheck.reentrantCheck(this.mineApiService, local);
                }
            }
        }
        return (ApiService) local;
    }

    /**
     * The mine repository is the most widely shared one: six of the activity-level assisted
     * factories take its provider.
     */
    private MineRepository getMineRepository() {
        Object local = mineRepository;
        if (local instanceof MemoizedSentinel) {
            synchronized (local) {
                local = mineRepository;
                if (local instanceof MemoizedSentinel) {
                    local = MineRepositoryModule_ProvideMineRepositoryFactory.provideMineRepository(mineModule, getMineApiService());
                    mineRepository = DoubleCheck.reentrantCheck(this.mineRepository, local);
                }
            }
        }
        return (MineRepository) local;
    }

    /**
     * Id 3 routes get() to the memoized MineRepository.
     */
    private Provider<MineRepository> getMineRepositoryProvider() {
        Object local = mineRepositoryProvider;
        if (local == null) {
            local = new SwitchingProvider<>(3);
            this.mineRepositoryProvider = (Provider<MineRepository>) local;
        }
        return (Provider<MineRepository>) local;
    }

    /**
     * Built from mainModule; only getMainRepository consumes it.
     */
    private MainApiService getMainApiService() {
        Object local = mainApiService;
        if (local instanceof MemoizedSentinel) {
            synchronized (local) {
                local = mainApiService;
                if (local instanceof MemoizedSentinel) {
                    local = MainApiModule_ProvideMainApiServiceFactory.provideMainApiService(mainModule);
                    mainApiService = DoubleCheck.reentrantCheck(this.mainApiService, local);
                }
            }
        }
        return (MainApiService) local;
    }

    /**
     * The main repository feeds a single assisted factory, the one for MainViewModel.
     */
    private MainRepository getMainRepository() {
        Object local = mainRepository;
        if (local instanceof MemoizedSentinel) {
            synchronized (local) {
                local = mainRepository;
                if (local instanceof MemoizedSentinel) {
                    local = MainRepositoryModule_ProvideMainRepositoryFactory.provideMainRepository(mainModule, getMainApiService());
                    mainRepository = DoubleCheck.reentrantCheck(this.mainRepository, local);
                }
            }
        }
        return (MainRepository) local;
    }

    /**
     * Id 4 routes get() to the memoized MainRepository.
     */
    private Provider<MainRepository> getMainRepositoryProvider() {
        Object local = mainRepositoryProvider;
        if (local == null) {
            local = new SwitchingProvider<>(4);
            this.mainRepositoryProvider = (Provider<MainRepository>) local;
        }
        return (Provider<MainRepository>) local;
    }

    /**
     * Built from statisticsModule; only getStatisticsRepository consumes it.
     */
    private StatisticsApiService getStatisticsApiService() {
        Object local = statisticsApiService;
        if (local instanceof MemoizedSentinel) {
            synchronized (local) {
                local = statisticsApiService;
                if (local instanceof MemoizedSentinel) {
                    local = StatisticsApiModule_ProvideStatisticsApiServiceFactory.provideStatisticsApiService(statisticsModule);
                    statisticsApiService = DoubleCheck.reentrantCheck(this.statisticsApiService, local);
                }
            }
        }
        return (StatisticsApiService) local;
    }

    /**
     * Same double-checked pattern; the statistics repository is used only by the
     * StatisticsViewModel factory.
     */
    private StatisticsRepository getStatisticsRepository() {
        Object local = statisticsRepository;
        if (local instanceof MemoizedSentinel) {
            synchronized (local) {
                local = statisticsRepository;
                if (local instanceof MemoizedSentinel) {
                    local = StatisticsRepositoryModule_ProvideStatisticsRepositoryFactory.provideStatisticsRepository(statisticsModule, getStatisticsApiService());
                    statisticsRepository = DoubleCheck.reentrantCheck(this.statisticsRepository, local);
                }
            }
        }
        return (StatisticsRepository) local;
    }

    /**
     * Id 5 routes get() to the memoized StatisticsRepository.
     */
    private Provider<StatisticsRepository> getStatisticsRepositoryProvider() {
        Object local = statisticsRepositoryProvider;
        if (local == null) {
            local = new SwitchingProvider<>(5);
            this.statisticsRepositoryProvider = (Provider<StatisticsRepository>) local;
        }
        return (Provider<StatisticsRepository>) local;
    }

    /**
     * Built from taskModule; only getTaskRepository consumes it.
     */
    private TaskApiService getTaskApiService() {
        Object local = taskApiService;
        if (local instanceof MemoizedSentinel) {
            synchronized (local) {
                local = taskApiService;
                if (local instanceof MemoizedSentinel) {
                    local = TaskApiModule_ProvideTaskApiServiceFactory.provideTaskApiService(taskModule);
                    taskApiService = DoubleCheck.reentrantCheck(this.taskApiService, local);
                }
            }
        }
        return (TaskApiService) local;
    }

    /**
     * Same double-checked pattern; the task repository is used only by the TaskViewModel factory.
     */
    private TaskRepository getTaskRepository() {
        Object local = taskRepository;
        if (local instanceof MemoizedSentinel) {
            synchronized (local) {
                local = taskRepository;
                if (local instanceof MemoizedSentinel) {
                    local = TaskRepositoryModule_ProvideTaskRepositoryFactory.provideTaskRepository(taskModule, getTaskApiService());
                    taskRepository = DoubleCheck.reentrantCheck(this.taskRepository, local);
                }
            }
        }
        return (TaskRepository) local;
    }

    /**
     * Id 6, the highest id SwitchingProvider handles; a new binding needs the next id and a
     * matching case in get().
     */
    private Provider<TaskRepository> getTaskRepositoryProvider() {
        Object local = taskRepositoryProvider;
        if (local == null) {
            local = new SwitchingProvider<>(6);
            this.taskRepositoryProvider = (Provider<TaskRepository>) local;
        }
        return (Provider<TaskRepository>) local;
    }

    /**
     * Empty override of AppComponentBase: the application object receives no injected fields from
     * this component, and neither does MainApplication below.
     */
    @Override
    public void injectAppApplication(AppApplication appApplication) {}

    @Override
    public void injectMainApplication(MainApplication mainApplication) {}

    /**
     * Each call returns a new builder, and each build a new retained component; this class keeps
     * no reference to either.
     */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        return new ActivityRetainedCBuilder();
    }

    /**
     * Each call returns a new service builder; nothing is cached here.
     */
    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
        return new ServiceCBuilder();
    }

    /**
     * Static accessors give the inner classes a public route to the private getters;
     * SwitchingProvider and ActivityCImpl reach repositories and providers only through these.
     */
    public static Provider accessApplicationProvider(AppComponent appComponent) {
        return appComponent.getApplicationProvider();
    }

    public static ApplicationContextModule accessApplicationContextModule(AppComponent appComponent) {
        return appComponent.applicationContextModule;
    }

    /**
     * Calling this builds the work repository, and its API service, if they do not exist yet.
     */
    public static WorkRepository accessWorkRepository(AppComponent appComponent) {
        return appComponent.getWorkRepository();
    }

    /**
     * Returns a provider without building anything, which lets assisted factories defer repository
     * creation until they call get().
     */
    public static Provider accessWorkRepositoryProvider(AppComponent appComponent) {
        return appComponent.getWorkRepositoryProvider();
    }

    public static HomeRepository accessHomeRepository(AppComponent appComponent) {
        return appComponent.getHomeRepository();
    }

    public static Provider accessHomeRepositoryProvider(AppComponent appComponent) {
        return appComponent.getHomeRepositoryProvider();
    }

    public static MineRepository accessMineRepository(AppComponent appComponent) {
        return appComponent.getMineRepository();
    }

    public static Provider accessMineRepositoryProvider(AppComponent appComponent) {
        return appComponent.getMineRepositoryProvider();
    }

    public static MainRepository accessMainRepository(AppComponent appComponent) {
        return appComponent.getMainRepository();
    }

    public static Provider accessMainRepositoryProvider(AppComponent appComponent) {
        return appComponent.getMainRepositoryProvider();
    }

    public static StatisticsRepository accessStatisticsRepository(AppComponent appComponent) {
        return appComponent.getStatisticsRepository();
    }

    public static Provider accessStatisticsRepositoryProvider(AppComponent appComponent) {
        return appComponent.getStatisticsRepositoryProvider();
    }

    public static TaskRepository accessTaskRepository(AppComponent appComponent) {
        return appComponent.getTaskRepository();
    }

    public static Provider accessTaskRepositoryProvider(AppComponent appComponent) {
        return appComponent.getTaskRepositoryProvider();
    }

    /**
     * Entry point for creating the root component; see Builder.build for required and defaulted
     * modules.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * One class serves seven bindings by switching on id: 0 application, 1 work, 2 home, 3 mine, 4
     * main, 5 statistics, 6 task repository. Ids are assigned by the provider getters above, so
     * each getter's id and its case here must agree.
     */
    @SuppressWarnings("unchecked")
    public final class SwitchingProvider<T> implements Provider<T> {
        public final int id;

        public SwitchingProvider(int id) {
            this.id = id;
        }

        @Override
        public T get() {
            // Delegates on every call. For ids 1 to 6 the repository getters memoize, so repeated
            // get() returns one instance; for id 0 the module is asked for the Application on each
            // call.
            switch (id) {
                case 0:
                    return (T) ApplicationContextModule_ProvideApplicationFactory.provideApplication(accessApplicationContextModule(AppComponent.this));
                case 1:
                    return (T) accessWorkRepository(AppComponent.this);
                case 2:
                    return (T) accessHomeRepository(AppComponent.this);
                case 3:
                    return (T) accessMineRepository(AppComponent.this);
                case 4:
                    return (T) accessMainRepository(AppComponent.this);
                case 5:
                    return (T) accessStatisticsRepository(AppComponent.this);
                case 6:
                    return (T) accessTaskRepository(AppComponent.this);
                // Reached only if a getter and this switch disagree on an id; the AssertionError
                // carries the bad id.
                default: throw new AssertionError(id);
            }
        }
    }

    /**
     * Collects modules before build. Each setter returns this for chaining and rejects null
     * through checkNotNull, which throws NullPointerException, so null cannot be used to clear a
     * module.
     */
    public static final class Builder {
        public ApplicationContextModule applicationContextModule;

        public WorkModule workModule;

        public HomeModule homeModule;

        public MineModule mineModule;

        public MainModule mainModule;

        public StatisticsModule statisticsModule;

        public TaskModule taskModule;

        public Builder() {}

        public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
            this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
            return this;
        }

        public Builder workModule(WorkModule workModule) {
            this.workModule = Preconditions.checkNotNull(workModule);
            return this;
        }

        public Builder homeModule(HomeModule homeModule) {
            this.homeModule = Preconditions.checkNotNull(homeModule);
            return this;
        }

        public Builder mineModule(MineModule mineModule) {
            this.mineModule = Preconditions.checkNotNull(mineModule);
            return this;
        }

        public Builder mainModule(MainModule mainModule) {
            this.mainModule = Preconditions.checkNotNull(mainModule);
            return this;
        }

        public Builder statisticsModule(StatisticsModule statisticsModule) {
            this.statisticsModule = Preconditions.checkNotNull(statisticsModule);
            return this;
        }

        public Builder taskModule(TaskModule taskModule) {
            this.taskModule = Preconditions.checkNotNull(taskModule);
            return this;
        }

        /**
         * The context module is mandatory: checkBuilderRequirement throws IllegalStateException
         * naming ApplicationContextModule when it was never set. The six feature modules are
         * optional. Example: builder().applicationContextModule(m).build() yields a component
         * whose homeModule is a new HomeModule.
         */
        public AppComponentBase build() {
            Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
            // Defaults are written back into the builder's own fields, so calling build() twice on
            // one builder gives two components that share the same default module objects.
            if (workModule == null) {
                this.workModule = new WorkModule();
            }
            if (homeModule == null) {
                this.homeModule = new HomeModule();
            }
            if (mineModule == null) {
                this.mineModule = new MineModule();
            }
            if (mainModule == null) {
                this.mainModule = new MainModule();
            }
            if (statisticsModule == null) {
                this.statisticsModule = new StatisticsModule();
            }
            if (taskModule == null) {
                this.taskModule = new TaskModule();
            }
            return new AppComponent(applicationContextModule, homeModule, mainModule, mineModule, statisticsModule, taskModule, workModule);
        }
    }

    /**
     * Each build creates a fresh retained component with no state of its own.
     */
    public final class ActivityRetainedCBuilder implements ActivityRetainedComponentBuilder {
        @Override
        public ActivityRetainedComponent build() {
            return new ActivityRetainedCImpl();
        }
    }

    /**
     * Holds no bindings itself; it only hands out activity component builders, and every activity
     * component it creates reads repositories from the enclosing AppComponent.
     */
    public final class ActivityRetainedCImpl extends ActivityRetainedComponent {
        @Override
        public ActivityComponentBuilder activityComponentBuilder() {
            return new ActivityCBuilder();
        }

        /**
         * An activity must be supplied before build: activity() rejects null, and build throws
         * IllegalStateException if activity() was never called.
         */
        public final class ActivityCBuilder implements ActivityComponentBuilder {
            public Activity activity;

            @Override
            public ActivityCBuilder activity(Activity activity) {
                this.activity = Preconditions.checkNotNull(activity);
                return this;
            }

            @Override
            public ActivityComponent build() {
                Preconditions.checkBuilderRequirement(activity, Activity.class);
                return new ActivityCImpl(activity);
            }
        }

        /**
         * Per-activity component. It keeps the activity and fourteen lazily created assisted
         * factory providers; repositories come from the root, so every activity shares them.
         */
        public final class ActivityCImpl extends ActivityComponent {
            public final Activity activity;

            /**
             * Each provider field stays null until its getter stores an
             * AssistedFactorySwitchingProvider with the matching id from 0 to 13, cached for the
             * life of this activity component.
             */
            public volatile Provider<WorkViewModelFactory> workViewModelProvider;

            public volatile Provider<HomeViewModelFactory> homeViewModelProvider;

            public volatile Provider<MineViewModelFactory> mineViewModelProvider;

            public volatile Provider<LoginViewModelFactory> loginViewModelProvider;

            public volatile Provider<MainViewModelFactory> mainViewModelProvider;

            public volatile Provider<StatisticsViewModelFactory> statisticsViewModelProvider;

            public volatile Provider<TaskViewModelFactory> taskViewModelProvider;

            public volatile Provider<AddLeaveApplyViewModelFactory> addLeaveApplyViewModelProvider;

            public volatile Provider<LeaveApplyInfoViewModelFactory> leaveApplyInfoViewModelProvider;

            public volatile Provider<LeaveListViewModelFactory> leaveListViewModelProvider;

            public volatile Provider<PersonalInfoViewModelFactory> personalInfoViewModelProvider;

            public volatile Provider<SplashViewModelFactory> splashViewModelProvider;

            public volatile Provider<WebCommonModelFactory> webCommonModelProvider;

            public volatile Provider<WebViewViewModelFactory> webViewViewModelProvider;

            public ActivityCImpl(Activity activity) {
                this.activity = activity;
            }

            /**
             * Passing providers instead of instances means asking for this factory does not yet
             * build the mine repository; it is built when the factory calls get(). Six factories
             * take the mine repository provider: Login, Mine, PersonalInfo, Splash, WebCommon and
             * WebView.
             */
            private LoginViewModelFactory getLoginViewModel_AssistedFactory() {
                return LoginViewModelModule_ProvideFactoryFactory.newInstance(accessApplicationProvider(AppComponent.this), accessMineRepositoryProvider(AppComponent.this));
            }

            /**
             * Id 4, matching the LoginViewModel key's position in the alphabetical map.
             */
            private Provider<LoginViewModelFactory> getLoginViewModel_AssistedFactoryProvider() {
                Object local = loginViewModelProvider;
                if (local == null) {
                    local = new AssistedFactorySwitchingProvider<>(4);
                    this.loginViewModelProvider = (Provider<LoginViewModelFactory>) local;
                }
                return (Provider<LoginViewModelFactory>) local;
            }

            /**
             * The activity inject methods all have empty bodies, so no activity receives fields
             * from this component; the only activity-scope binding that does work is
             * getActivityViewModelFactory.
             */
            @Override
            public void injectTipActivity(TipActivity tipActivity) {}

            @Override
            public void injectLoginActivity(LoginActivity loginActivity) {}

            @Override
            public void injectSplashActivity(SplashActivity splashActivity) {}

            @Override
            public void injectPersonalInfoActivity(PersonalInfoActivity personalInfoActivity) {}

            @Override
            public void injectWebCommonActivity(WebCommonActivity webCommonActivity) {}

            @Override
            public void injectWebFjActivity(WebFjActivity webFjActivity) {}

            @Override
            public void injectWebCommonActivityX5(WebCommonActivityX5 webCommonActivityX5) {}

            @Override
            public void injectMainActivity(MainActivity mainActivity) {}

            @Override
            public void injectAddLeaveApplyActivity(AddLeaveApplyActivity addLeaveApplyActivity) {}

            @Override
            public void injectContainerActivity(ContainerActivity containerActivity) {}

            @Override
            public void injectLeaveApplyInfoActivity(LeaveApplyInfoActivity leaveApplyInfoActivity) {}

            @Override
            public void injectLeaveListActivity(LeaveListActivity leaveListActivity) {}

            /**
             * Each call builds a new one-element set holding a new factory made from the activity,
             * the Application and a freshly built class-name map. The providers inside the map are
             * the cached fields, so repeated calls share them.
             */
            @Override
            public Set<ViewModelProvider.Factory> getActivityViewModelFactory() {
                return Collections.<ViewModelProvider.Factory>singleton(ViewModelFactoryModules_ActivityModule_ProvideFactoryFactory.provideFactory(activity, ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule), getMapOfStringAndProviderOfViewModelAssistedFactoryOf()));
            }

            /**
             * Each call returns a new fragment builder tied to this activity component.
             */
            @Override
            public FragmentComponentBuilder fragmentComponentBuilder() {
                return new FragmentCBuilder();
            }

            /**
             * Each call returns a new view builder; the views it builds get no bindings.
             */
            @Override
            public ViewComponentBuilder viewComponentBuilder() {
                return new ViewCBuilder();
            }

            /**
             * Keys are fully qualified ViewModel class names, fourteen entries listed
             * alphabetically, which is also the order of the switch ids 0 to 13. A key must equal
             * the ViewModel's class name exactly, or that view model has no entry. The raw
             * Provider casts widen each typed provider to the map's value type. Example: the
             * LoginViewModel key maps to the id-4 provider, whose get() returns a
             * LoginViewModelFactory.
             */
            private Map<String, Provider<ViewModelAssistedFactory<? extends ViewModel>>> getMapOfStringAndProviderOfViewModelAssistedFactoryOf() {
                return MapBuilder.<String, Provider<ViewModelAssistedFactory<? extends ViewModel>>>newMapBuilder(14)
                        .put("com.dravevel.module_work.viewmodel.AddLeaveApplyViewModel", (Provider) getAddLeaveApplyViewModel_AssistedFactoryProvider())
                        .put("com.dravevel.module_home.viewmodel.HomeViewModel", (Provider) getHomeViewModel_AssistedFactoryProvider())
                        .put("com.dravevel.module_work.viewmodel.LeaveApplyInfoViewModel", (Provider) getLeaveApplyInfoViewModel_AssistedFactoryProvider())
                        .put("com.dravevel.module_work.viewmodel.LeaveListViewModel", (Provider) getLeaveListViewModel_AssistedFactoryProvider())
                        .put("com.dravevel.module_mine.viewmodel.LoginViewModel", (Provider) getLoginViewModel_AssistedFactoryProvider())
                        .put("com.dravevel.module_main.viewmodel.MainViewModel", (Provider) getMainViewModel_AssistedFactoryProvider())
                        .put("com.dravevel.module_mine.viewmodel.MineViewModel", (Provider) getMineViewModel_AssistedFactoryProvider())
                        .put("com.dravevel.module_mine.viewmodel.PersonalInfoViewModel", (Provider) getPersonalInfoViewModel_AssistedFactoryProvider())
                        .put("com.dravevel.module_mine.viewmodel.SplashViewModel", (Provider) getSplashViewModel_AssistedFactoryProvider())
                        .put("com.dravevel.module_statistics.viewmodel.StatisticsViewModel", (Provider) getStatisticsViewModel_AssistedFactoryProvider())
                        .put("com.dravevel.module_task.viewmodel.TaskViewModel", (Provider) getTaskViewModel_AssistedFactoryProvider())
                        .put("com.dravevel.module_mine.viewmodel.WebCommonModel", (Provider) getWebCommonModel_AssistedFactoryProvider())
                        .put("com.dravevel.module_mine.viewmodel.WebViewViewModel", (Provider) getWebViewViewModel_AssistedFactoryProvider())
                        .put("com.dravevel.module_work.viewmodel.WorkViewModel", (Provider) getWorkViewModel_AssistedFactoryProvider())
                        .build();
            }

            /**
             * Id 6, the MineViewModel factory.
             */
            private Provider<MineViewModelFactory> getMineViewModel_AssistedFactoryProvider() {
                Object local = mineViewModelProvider;
                if (local == null) {
                    local = new AssistedFactorySwitchingProvider<>(6);
                    this.mineViewModelProvider = (Provider<MineViewModelFactory>) local;
                }
                return (Provider<MineViewModelFactory>) local;
            }

            /**
             * The Splash factory uses the mine repository provider, like Login.
             */
            private SplashViewModelFactory getSplashViewModel_AssistedFactory() {
                return SplashViewModelModule_ProvideFactoryFactory.newInstance(accessApplicationProvider(AppComponent.this), accessMineRepositoryProvider(AppComponent.this));
            }

            /**
             * Id 9, the StatisticsViewModel factory.
             */
            private Provider<StatisticsViewModelFactory> getStatisticsViewModel_AssistedFactoryProvider() {
                Object local = statisticsViewModelProvider;
                if (local == null) {
                    local = new AssistedFactorySwitchingProvider<>(9);
                    this.statisticsViewModelProvider = (Provider<StatisticsViewModelFactory>) local;
                }
                return (Provider<StatisticsViewModelFactory>) local;
            }

            /**
             * The four leave and work factories (AddLeaveApply, LeaveApplyInfo, LeaveList, Work)
             * all take the work repository provider.
             */
            private AddLeaveApplyViewModelFactory getAddLeaveApplyViewModel_AssistedFactory() {
                return AddLeaveApplyViewModelModule_ProvideFactoryFactory.newInstance(accessApplicationProvider(AppComponent.this), accessWorkRepositoryProvider(AppComponent.this));
            }

            /**
             * PersonalInfo also takes the mine repository provider.
             */
            private PersonalInfoViewModelFactory getPersonalInfoViewModel_AssistedFactory() {
                return PersonalInfoViewModelModule_ProvideFactoryFactory.newInstance(accessApplicationProvider(AppComponent.this), accessMineRepositoryProvider(AppComponent.this));
            }

            /**
             * Id 11, the WebCommonModel factory.
             */
            private Provider<WebCommonModelFactory> getWebCommonModel_AssistedFactoryProvider() {
                Object local = webCommonModelProvider;
                if (local == null) {
                    local = new AssistedFactorySwitchingProvider<>(11);
                    this.webCommonModelProvider = (Provider<WebCommonModelFactory>) local;
                }
                return (Provider<WebCommonModelFactory>) local;
            }

            /**
             * Id 7, the PersonalInfoViewModel factory.
             */
            private Provider<PersonalInfoViewModelFactory> getPersonalInfoViewModel_AssistedFactoryProvider() {
                Object local = personalInfoViewModelProvider;
                if (local == null) {
                    local = new AssistedFactorySwitchingProvider<>(7);
                    this.personalInfoViewModelProvider = (Provider<PersonalInfoViewModelFactory>) local;
                }
                return (Provider<PersonalInfoViewModelFactory>) local;
            }

            /**
             * Id 1, the HomeViewModel factory.
             */
            private Provider<HomeViewModelFactory> getHomeViewModel_AssistedFactoryProvider() {
                Object local = homeViewModelProvider;
                if (local == null) {
                    local = new AssistedFactorySwitchingProvider<>(1);
                    this.homeViewModelProvider = (Provider<HomeViewModelFactory>) local;
                }
                return (Provider<HomeViewModelFactory>) local;
            }

            /**
             * The LeaveList factory takes the work repository provider.
             */
            private LeaveListViewModelFactory getLeaveListViewModel_AssistedFactory() {
                return LeaveListViewModelModule_ProvideFactoryFactory.newInstance(accessApplicationProvider(AppComponent.this), accessWorkRepositoryProvider(AppComponent.this));
            }

            /**
             * The Work factory takes the work repository provider.
             */
            private WorkViewModelFactory getWorkViewModel_AssistedFactory() {
                return WorkViewModelModule_ProvideFactoryFactory.newInstance(accessApplicationProvider(AppComponent.this), accessWorkRepositoryProvider(AppComponent.this));
            }

            /**
             * TaskViewModel is the only factory given the task repository provider.
             */
            private TaskViewModelFactory getTaskViewModel_AssistedFactory() {
                return TaskViewModelModule_ProvideFactoryFactory.newInstance(accessApplicationProvider(AppComponent.this), accessTaskRepositoryProvider(AppComponent.this));
            }

            /**
             * Id 12, the WebViewViewModel factory.
             */
            private Provider<WebViewViewModelFactory> getWebViewViewModel_AssistedFactoryProvider() {
                Object local = webViewViewModelProvider;
                if (local == null) {
                    local = new AssistedFactorySwitchingProvider<>(12);
                    this.webViewViewModelProvider = (Provider<WebViewViewModelFactory>) local;
                }
                return (Provider<WebViewViewModelFactory>) local;
            }

            /**
             * Id 8, the SplashViewModel factory.
             */
            private Provider<SplashViewModelFactory> getSplashViewModel_AssistedFactoryProvider() {
                Object local = splashViewModelProvider;
                if (local == null) {
                    local = new AssistedFactorySwitchingProvider<>(8);
                    this.splashViewModelProvider = (Provider<SplashViewModelFactory>) local;
                }
                return (Provider<SplashViewModelFactory>) local;
            }

            /**
             * Id 13, the last id; a new view model needs id 14, a new case and a new map entry.
             */
            private Provider<WorkViewModelFactory> getWorkViewModel_AssistedFactoryProvider() {
                Object local = workViewModelProvider;
                if (local == null) {
                    local = new AssistedFactorySwitchingProvider<>(13);
                    this.workViewModelProvider = (Provider<WorkViewModelFactory>) local;
                }
                return (Provider<WorkViewModelFactory>) local;
            }

            /**
             * Id 5, the MainViewModel factory.
             */
            private Provider<MainViewModelFactory> getMainViewModel_AssistedFactoryProvider() {
                Object local = mainViewModelProvider;
                if (local == null) {
                    local = new AssistedFactorySwitchingProvider<>(5);
                    this.mainViewModelProvider = (Provider<MainViewModelFactory>) local;
                }
                return (Provider<MainViewModelFactory>) local;
            }

            /**
             * The WebView factory takes the mine repository provider.
             */
            private WebViewViewModelFactory getWebViewViewModel_AssistedFactory() {
                return WebViewViewModelModule_ProvideFactoryFactory.newInstance(accessApplicationProvider(AppComponent.this), accessMineRepositoryProvider(AppComponent.this));
            }

            /**
             * The WebCommon factory takes the mine repository provider.
             */
            private WebCommonModelFactory getWebCommonModel_AssistedFactory() {
                return WebCommonModelModule_ProvideFactoryFactory.newInstance(accessApplicationProvider(AppComponent.this), accessMineRepositoryProvider(AppComponent.this));
            }

            /**
             * Id 10, the TaskViewModel factory.
             */
            private Provider<TaskViewModelFactory> getTaskViewModel_AssistedFactoryProvider() {
                Object local = taskViewModelProvider;
                if (local == null) {
                    local = new AssistedFactorySwitchingProvider<>(10);
                    this.taskViewModelProvider = (Provider<TaskViewModelFactory>) local;
                }
                return (Provider<TaskViewModelFactory>) local;
            }

            /**
             * HomeViewModel is the only factory given the home repository provider.
             */
            private HomeViewModelFactory getHomeViewModel_AssistedFactory() {
                return HomeViewModelModule_ProvideFactoryFactory.newInstance(accessApplicationProvider(AppComponent.this), accessHomeRepositoryProvider(AppComponent.this));
            }

            /**
             * Id 0, the first map entry, AddLeaveApplyViewModel.
             */
            private Provider<AddLeaveApplyViewModelFactory> getAddLeaveApplyViewModel_AssistedFactoryProvider() {
                Object local = addLeaveApplyViewModelProvider;
                if (local == null) {
                    local = new AssistedFactorySwitchingProvider<>(0);
                    this.addLeaveApplyViewModelProvider = (Provider<AddLeaveApplyViewModelFactory>) local;
                }
                return (Provider<AddLeaveApplyViewModelFactory>) local;
            }

            /**
             * Id 3, the LeaveListViewModel factory.
             */
            private Provider<LeaveListViewModelFactory> getLeaveListViewModel_AssistedFactoryProvider() {
                Object local = leaveListViewModelProvider;
                if (local == null) {
                    local = new AssistedFactorySwitchingProvider<>(3);
                    this.leaveListViewModelProvider = (Provider<LeaveListViewModelFactory>) local;
                }
                return (Provider<LeaveListViewModelFactory>) local;
            }

            /**
             * StatisticsViewModel is the only factory given the statistics repository provider.
             */
            private StatisticsViewModelFactory getStatisticsViewModel_AssistedFactory() {
                return StatisticsViewModelModule_ProvideFactoryFactory.newInstance(accessApplicationProvider(AppComponent.this), accessStatisticsRepositoryProvider(AppComponent.this));
            }

            /**
             * The LeaveApplyInfo factory takes the work repository provider.
             */
            private LeaveApplyInfoViewModelFactory getLeaveApplyInfoViewModel_AssistedFactory() {
                return LeaveApplyInfoViewModelModule_ProvideFactoryFactory.newInstance(accessApplicationProvider(AppComponent.this), accessWorkRepositoryProvider(AppComponent.this));
            }

            /**
             * The Mine factory takes the mine repository provider.
             */
            private MineViewModelFactory getMineViewModel_AssistedFactory() {
                return MineViewModelModule_ProvideFactoryFactory.newInstance(accessApplicationProvider(AppComponent.this), accessMineRepositoryProvider(AppComponent.this));
            }

            /**
             * MainViewModel is the only factory given the main repository provider.
             */
            private MainViewModelFactory getMainViewModel_AssistedFactory() {
                return MainViewModelModule_ProvideFactoryFactory.newInstance(accessApplicationProvider(AppComponent.this), accessMainRepositoryProvider(AppComponent.this));
            }

            /**
             * Id 2, the LeaveApplyInfoViewModel factory.
             */
            private Provider<LeaveApplyInfoViewModelFactory> getLeaveApplyInfoViewModel_AssistedFactoryProvider() {
                Object local = leaveApplyInfoViewModelProvider;
                if (local == null) {
                    local = new AssistedFactorySwitchingProvider<>(2);
                    this.leaveApplyInfoViewModelProvider = (Provider<LeaveApplyInfoViewModelFactory>) local;
                }
                return (Provider<LeaveApplyInfoViewModelFactory>) local;
            }

            /**
             * Dispatches an id to one of the fourteen factory getters. get() keeps no cache, so
             * each call runs the getter and its module's newInstance again; only the repositories
             * behind the factories are memoized.
             */
            @SuppressWarnings("unchecked")
            public final class AssistedFactorySwitchingProvider<T> implements Provider<T> {
                public final int id;

                public AssistedFactorySwitchingProvider(int id) {
                    this.id = id;
                }

                @Override
                public T get() {
                    switch (id) {
                        case 0:
                            return (T) ActivityCImpl.this.getAddLeaveApplyViewModel_AssistedFactory();
                        case 1:
                            return (T) ActivityCImpl.this.getHomeViewModel_AssistedFactory();
                        case 2:
                            return (T) ActivityCImpl.this.getLeaveApplyInfoViewModel_AssistedFactory();
                        case 3:
                            return (T) ActivityCImpl.this.getLeaveListViewModel_AssistedFactory();
                        case 4:
                            return (T) ActivityCImpl.this.getLoginViewModel_AssistedFactory();
                        case 5:
                            return (T) ActivityCImpl.this.getMainViewModel_AssistedFactory();
                        case 6:
                            return (T) ActivityCImpl.this.getMineViewModel_AssistedFactory();
                        case 7:
                            return (T) ActivityCImpl.this.getPersonalInfoViewModel_AssistedFactory();
                        case 8:
                            return (T) ActivityCImpl.this.getSplashViewModel_AssistedFactory();
                        case 9:
                            return (T) ActivityCImpl.this.getStatisticsViewModel_AssistedFactory();
                        case 10:
                            return (T) ActivityCImpl.this.getTaskViewModel_AssistedFactory();
                        case 11:
                            return (T) ActivityCImpl.this.getWebCommonModel_AssistedFactory();
                        case 12:
                            return (T) ActivityCImpl.this.getWebViewViewModel_AssistedFactory();
                        case 13:
                            return (T) ActivityCImpl.this.getWorkViewModel_AssistedFactory();
                        // Reached only if a provider getter and this switch disagree; the
                        // AssertionError carries the id.
                        default: throw new AssertionError(id);
                    }
                }
            }

            /**
             * A fragment must be supplied before build: fragment() rejects null, and build throws
             * IllegalStateException if it was never set.
             */
            public final class FragmentCBuilder implements FragmentComponentBuilder {
                public Fragment fragment;

                @Override
                public FragmentCBuilder fragment(Fragment fragment) {
                    this.fragment = Preconditions.checkNotNull(fragment);
                    return this;
                }

                @Override
                public FragmentComponent build() {
                    Preconditions.checkBuilderRequirement(fragment, Fragment.class);
                    return new FragmentCImpl(fragment);
                }
            }

            /**
             * Child of ActivityCImpl; it has no map of its own and resolves view models through
             * the host activity component's map.
             */
            public final class FragmentCImpl extends FragmentComponent {
                public final Fragment fragment;

                public FragmentCImpl(Fragment fragment) {
                    this.fragment = fragment;
                }

                /**
                 * Empty bodies: Mine, Task, Home and Statistics fragments receive no fields from
                 * this component.
                 */
                @Override
                public void injectMineFragment(MineFragment mineFragment) {}

                @Override
                public void injectTaskFragment(TaskFragment taskFragment) {}

                @Override
                public void injectHomeFragment(HomeFragment homeFragment) {}

                @Override
                public void injectStatisticsFragment(StatisticsFragment statisticsFragment) {}

                /**
                 * The only fragment injection with a body; it delegates to injectWorkFragment2 and
                 * discards the returned instance.
                 */
                @Override
                public void injectWorkFragment(WorkFragment workFragment) {
                    injectWorkFragment2(workFragment);
                }

                /**
                 * Same fourteen-entry map as the host activity, but with the fragment as owner; a
                 * new set, factory and map are built on every call.
                 */
                @Override
                public Set<ViewModelProvider.Factory> getFragmentViewModelFactory() {
                    return Collections.<ViewModelProvider.Factory>singleton(ViewModelFactoryModules_FragmentModule_ProvideFactoryFactory.provideFactory(fragment, ApplicationContextModule_ProvideApplicationFactory.provideApplication(AppComponent.this.applicationContextModule), ActivityCImpl.this.getMapOfStringAndProviderOfViewModelAssistedFactoryOf()));
                }

                @Override
                public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
                    return new ViewWithFragmentCBuilder();
                }

                /**
                 * Sets a newly constructed WorkBenchAdapter on every call, so each fragment gets
                 * its own adapter, and injecting the same fragment twice replaces the first
                 * adapter.
                 */
                private WorkFragment injectWorkFragment2(WorkFragment instance) {
                    WorkFragment_MembersInjector.injectWorkBenchAdapter(instance, new WorkBenchAdapter());
                    return instance;
                }

                /**
                 * A view must be supplied before build; build throws IllegalStateException if
                 * view() was never called.
                 */
                public final class ViewWithFragmentCBuilder implements ViewWithFragmentComponentBuilder {
                    public View view;

                    @Override
                    public ViewWithFragmentCBuilder view(View view) {
                        this.view = Preconditions.checkNotNull(view);
                        return this;
                    }

                    @Override
                    public ViewWithFragmentComponent build() {
                        Preconditions.checkBuilderRequirement(view, View.class);
                        return new ViewWithFragmentCImpl(view);
                    }
                }

                /**
                 * Takes the view but keeps nothing and offers no bindings.
                 */
                public final class ViewWithFragmentCImpl extends ViewWithFragmentComponent {
                    public ViewWithFragmentCImpl(View view) {
                    }
                }
            }

            /**
             * A view must be supplied before build; same null and missing-value checks as the
             * fragment-scope view builder.
             */
            public final class ViewCBuilder implements ViewComponentBuilder {
                public View view;

                @Override
                public ViewCBuilder view(View view) {
                    this.view = Preconditions.checkNotNull(view);
                    return this;
                }

                @Override
                public ViewComponent build() {
                    Preconditions.checkBuilderRequirement(view, View.class);
                    return new ViewCImpl(view);
                }
            }

            /**
             * Takes the view but keeps nothing and offers no bindings.
             */
            public final class ViewCImpl extends ViewComponent {
                public ViewCImpl(View view) {
                }
            }
        }
    }

    /**
     * A service must be supplied before build: service() rejects null, and build throws
     * IllegalStateException if it was never set.
     */
    public final class ServiceCBuilder implements ServiceComponentBuilder {
        public Service service;

        @Override
        public ServiceCBuilder service(Service service) {
            this.service = Preconditions.checkNotNull(service);
            return this;
        }

        @Override
        public ServiceComponent build() {
            Preconditions.checkBuilderRequirement(service, Service.class);
            return new ServiceCImpl(service);
        }
    }

    /**
     * Takes the service but keeps nothing; there are no service-scope bindings.
     */
    public final class ServiceCImpl extends ServiceComponent {
        public ServiceCImpl(Service service) {
        }
    }
}
