/*
 * Bundles fourteen separate one-argument bodies into one Function1 and picks one by the type fixed
 * at construction: values 0 to 12 each have their own branch, and any other value falls to the
 * last branch. Each branch first casts p0 to the class it expects, so a wrong argument throws
 * ClassCastException before the branch does anything else. Some branches change their argument and
 * return Unit, such as registering Koin definitions or deleting database rows. Others compute and
 * return a value. Apart from type, nothing is kept between calls.
 */
package app.functions

import androidx.sqlite.SQLiteConnection
import coil.request.ImageRequest
import com.ixtafen.weeronline.data.persistence.PlaceDao_Impl
import com.ixtafen.weeronline.mainkmp.appcore.lifecycle.AppLifecycleListener
import com.ixtafen.weeronline.mainkmp.appcore.session.AppSessionInfo
import com.ixtafen.weeronline.mainkmp.appcore.session.AppSessionLifecycleListener
import com.ixtafen.weeronline.mainkmp.di.`AppCoreModulesKt$appSessionModule$lambda$0$$inlined$singleOf$default$1`
import com.ixtafen.weeronline.mainkmp.wintersport.GetWintersportSnowHistoryUseCase
import com.ixtafen.weeronline.mainkmp.wintersport.WintersportRepository
import com.ixtafen.weeronline.ui.screens.myplaces.MyPlacesAction
import javax.net.ssl.HttpsURLConnection
import kotlinx.serialization.json.JsonElement
import okhttp3.OkHttpClient
import org.koin.core.module.Module
import org.koin.core.qualifier.StringQualifier

/**
 * Runs one of several small configuration lambda bodies, selected by [type].
 */
class ConfigurationLambda(
    val type: Int,
) : Function1<Any?, Any?> {

    override fun invoke(p0: Any?): Any? {
        return when (type) {
                0 -> {
                    val properties = p0 as j1.H_2
                    val key = j1.k_2.d
                    val cValue = j1.B_2.c_4
                    // Passes j1.B_2.c_4 and j1.k_2.d, in that order, to a on the cast receiver;
                    // the branch returns Unit, not whatever a returns.
                    properties.a(cValue, key)
                    Unit
                }
                1 -> {
                    val any = p0 as J.U0_2
                    any.f
                }
                2 -> {
                    val it = p0 as Map.Entry<String, JsonElement>
                    val key = it.key
                    val value = it.value
                    // Builds key, a colon, then the value's own text. The key is written into the
                    // builder by Ki.U_2.a rather than appended directly. The value goes through
                    // append, which uses JsonElement's toString, so an entry whose value is the
                    // number 5 ends with ":5".
                    val formatted = buildString {
                        Ki.U_2.a(key, this)
                        append(':')
                        append(value)
                    }
                    formatted
                }
            3 -> {
                val module = p0 as Module
                val sessionInfoFactory = Ke.a_2(0)
                val singleton = zj.b_2.Singleton
                val qualifier: StringQualifier = Dj.b_2.c
                val sessionInfoDefinition = zj.a_2(qualifier, AppSessionInfo::class, null, sessionInfoFactory, singleton)
                module.a(Bj.e_2(sessionInfoDefinition))
                val listenerFactory = `AppCoreModulesKt$appSessionModule$lambda$0$$inlined$singleOf$default$1`()
                val listenerDefinition = zj.a_2(qualifier, AppSessionLifecycleListener::class, null, listenerFactory, singleton)
                val listenerInstanceFactory: Bj.b_2<*> = Bj.e_2(listenerDefinition)
                module.a(listenerInstanceFactory)
                // Also bind the listener under AppLifecycleListener
                val boundClass = AppLifecycleListener::class
                // Reuses the listenerInstanceFactory object already added to the module, so both
                // the extra type and the extra key below lead to that one factory rather than to a
                // second definition.
                val definition = listenerInstanceFactory.a
                definition.f.add(boundClass)
                val definitionQualifier = definition.c
                // The key joins three parts with colons: the text Fj.a_2.a gives for
                // AppLifecycleListener, the definition's qualifier value (an empty middle part
                // when there is none), and definition.a.
                val mapping = StringBuilder()
                    .append(Fj.a_2.a(boundClass))
                    .append(':')
                    .append(if (definitionQualifier != null) definitionQualifier.value else "")
                    .append(':')
                    .append(definition.a)
                    .toString()
                module.c.put(mapping, listenerInstanceFactory)
                Unit
            }
            4 -> {
                val module = p0 as Module
                val repositoryFactory = Ke.a_2(1)
                val singleton = zj.b_2.Singleton
                val qualifier: StringQualifier = Dj.b_2.c
                val repositoryDefinition = zj.a_2(qualifier, WintersportRepository::class, null, repositoryFactory, singleton)
                // The repository uses the Singleton kind and is wrapped by Bj.e_2, while the use
                // case below uses the Factory kind and Bj.a_2; both share qualifier Dj.b_2.c.
                module.a(Bj.e_2(repositoryDefinition))
                val useCaseFactory = Ke.b_2(1)
                val factory = zj.b_2.Factory
                val useCaseDefinition = zj.a_2(qualifier, GetWintersportSnowHistoryUseCase::class, null, useCaseFactory, factory)
                module.a(Bj.a_2(useCaseDefinition))
                Unit
            }
            5 -> {
                val state: d0.j_2 = p0 as d0.i0_2
                val number = state.d()
                var result: s1.h_2? = null
                if (number != null) {
                    val intValue = number.toInt()
                    val packed = state.f
                    m1.v_2.c
                    // Keeps only the low 32 bits of state.f, reads them as an Int and subtracts
                    // number. For f = 0x0000000700000064 and number 30, the low part is 100 and
                    // the result is s1.h_2(70, 0). When state.d() returns null, the branch returns
                    // null.
                    result = s1.h_2((packed and 0xffffffffL).toInt() - intValue, 0)
                }
                result
            }
            6 -> {
                p0 as MyPlacesAction.SelectPlace
                Unit
            }
            7 -> {
                val database = p0 as SQLiteConnection
                PlaceDao_Impl.Companion
                // Delete all cached places
                val statement = database.prepare("DELETE FROM places")
                // The finally block closes the prepared statement even when F1 throws, so a failed
                // delete still releases it before the exception leaves invoke.
                try {
                    statement.F1()
                } finally {
                    statement.close()
                }
                Unit
            }
            8 -> {
                p0 as ImageRequest.Builder
                Unit
            }
            9 -> {
                val value = p0 as Int
                y1.m.a_2(value)
            }
            10 -> {
                p0 as HttpsURLConnection
                Unit
            }
            11 -> {
                p0 as OkHttpClient
                Unit
            }
            12 -> {
                val properties = p0 as ug.b_2<*>
                val a = tg.e_2.a(3, null)
                properties.a(tg.d_2.a, a)
                val b = tg.e_2.b(2, null)
                properties.a(tg.b_2.b, b)
                Unit
            }
            else -> {
                // Every type outside 0 to 12 lands here, so an unexpected type value still needs a
                // vi.p_2.e_2 argument or the cast throws; it calls o() and returns Unit.
                val it = p0 as vi.p_2.e_2
                vi.I_2.ZERO
                it.o()
                Unit
            }
        }
    }
}
