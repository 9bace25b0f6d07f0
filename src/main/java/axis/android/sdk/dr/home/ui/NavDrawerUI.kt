/*
 * Composable pieces of a navigation drawer: plain navigation rows, a horizontal row of account
 * profiles, a header for the current profile, a login or logout button, and dividers, plus
 * previews. Clicks are not handled here; each piece passes the entry path or profile id up through
 * its callbacks. AccountsRow also pushes its scroll state and its on-screen bounds into a
 * TouchInteroperableDrawerLayout on every composition and placement. Profile colors arrive as
 * strings and are parsed at composition time, with a fixed resource color used when parsing fails.
 */
package axis.android.sdk.dr.home.ui

import android.graphics.Color as AndroidColor
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import axis.android.sdk.app.drawer.ui.TouchInteroperableDrawerLayout
import axis.android.sdk.app.drawer.viewmodel.AccountContentViewModel
import axis.android.sdk.app.templates.pageentry.account.model.ProfileUiModel
import axis.android.sdk.app.templates.pageentry.account.model.ProfileUiModel.Type
import axis.android.sdk.common.util.StringUtils
import axis.android.sdk.service.model.NavEntry
import axis.android.sdk.service.model.ProfileSummary
import dk.dr.webplayer.R

/**
 * One navigation entry as a full-width row. Clicking reports the entry's path with main set to
 * true. Because clickable comes before padding in the chain, the padded area is part of the touch
 * target.
 */
@Composable
fun NavigationItemRow(
    modifier: Modifier = Modifier,
    item: NavEntry,
    onItemClicked: (path: Any?, main: Boolean) -> Unit,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable(onClick = {
                onItemClicked(item.path, true)
            })
            .padding(
                start = 24.dp,
                top = 14.dp,
                bottom = 18.dp
            )
    ) {
        Text(text = item.label)
    }
}


/**
 * Horizontal list of profiles. An item whose type is CREATE calls onCreateClick. Any other item
 * calls onItemClick with null and its profileId, so an item with a null profileId does nothing on
 * click.
 */
@Composable
internal fun AccountsRow(
    list: List<ProfileUiModel>,
    onItemClick: (String?, String) -> Unit,
    onCreateClick: () -> Unit,
    touchInteroperableDrawerLayout: TouchInteroperableDrawerLayout,
) {
    // The state is created here rather than inside LazyRow so that the derived state below can
    // read its layout info.
    val state = rememberLazyListState()
    // Derived, so that only a change of the answer recomposes: the list's layout info is new
    // after every measure, and reading it directly here re-laid out the drawer on every frame.
    val scrolledToFirstItemCompletely by remember {
        derivedStateOf {
            // This is true only when the first visible item is index 0 and starts exactly at the
            // viewport edge. If the row is scrolled 10px into item 0, the offset is not 0 and the
            // result is false. An empty list has no visible items, so the result is false.
            state.layoutInfo.visibleItemsInfo.firstOrNull()?.let { firstVisibleItem ->
                firstVisibleItem.index == 0 && state.layoutInfo.visibleItemsInfo[0].offset == 0
            } ?: false
        }
    }
    // Tells the drawer whether the row is scrolled fully to its start
    touchInteroperableDrawerLayout.scrolledToFirstItemCompletely = scrolledToFirstItemCompletely

    LazyRow(
        modifier = Modifier
            .fillMaxHeight()
            .padding(top = 16.dp, bottom = 16.dp)
            .onGloballyPositioned {
                // These are window coordinates, and they are written again each time the row is
                // placed or moves.
                touchInteroperableDrawerLayout.profileLazyRowRect = it.boundsInWindow()
            },
        state = state
    ) {
        itemsIndexed(list) { index, accountUiModel ->
            if (accountUiModel.profileType == Type.CREATE) {
                AccountItem(
                    accountUiModel,
                    onClick = {
                        onCreateClick()
                    })
            } else {
                AccountItem(
                    accountUiModel,
                    onClick = {
                        accountUiModel.profileId?.let { onItemClick(null, it) }
                    })
            }
        }
    }
}

@Composable
fun AccountContentRow(
    accountContentViewModel: AccountContentViewModel,
    mitIndholdEntry: NavEntry,
    onMitIndholdClicked: (path: Any?, main: Boolean) -> Unit,
    openAccountOverviewPage: () -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = 16.dp,
                top = 16.dp,
                bottom = 16.dp
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A null or empty color string skips parsing, so the button keeps the ruddy resource
        // color.
        val profileColor = accountContentViewModel.currentProfileSummary?.color
        var buttonColor: Color = colorResource(id = R.color.ruddy)
        if (!profileColor.isNullOrEmpty()) {
            try {
                // parseColor reads strings such as "#RRGGBB". For example, "#32a852" gives the
                // opaque color 0xFF32A852. Other formats throw an exception.
                buttonColor = Color(AndroidColor.parseColor(profileColor))
            } catch (ex: Exception) {
                // Keeps the default color when the profile color can't be parsed
            }
        }
        // The 64dp circular button opens the account overview. Content padding is zero so the 36sp
        // text is centered and not clipped by the default insets.
        Button(
            onClick = openAccountOverviewPage,
            modifier = Modifier
                .size(64.dp),
            shape = CircleShape,
            colors = ButtonDefaults.buttonColors(
                containerColor = buttonColor
            ),
            contentPadding = PaddingValues(0.dp)
        ) {
            // If the short name is null, the button shows empty text and does not crash.
            Text(
                text = accountContentViewModel.shortProfileUserName ?: "",
                fontSize = 36.sp
            )
        }
        Column(
            Modifier
                .padding(start = 16.dp)
                .fillMaxHeight(),
            verticalArrangement = Arrangement.Center
        ) {
            Text(text = accountContentViewModel.profileUserName ?: "")
            Spacer(modifier = Modifier.size(8.dp))
            Text(
                text = mitIndholdEntry.label,
                color = colorResource(id = R.color.red_switch),
                modifier = Modifier.clickable {
                    // Unlike NavigationItemRow, this passes false as the main flag along with the
                    // entry's path.
                    onMitIndholdClicked(
                        mitIndholdEntry.path,
                        false
                    )
                },
                fontWeight = FontWeight.Bold
            )
        }
    }
}

@Composable
fun AccountItem(
    profileUiModel: ProfileUiModel,
    onClick: () -> Unit
) {
    Column(
        Modifier.padding(start = 16.dp, end = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A CREATE item gets the platinum color, black content and a plus icon. Any other profile
        // type gets its parsed profile color and white initials.
        val isCreate =
            profileUiModel.profileType == Type.CREATE
        val defaultColor = colorResource(id = R.color.ruddy)
        val buttonColor =
            if (isCreate) colorResource(id = R.color.platinum) else try {
                Color(AndroidColor.parseColor(profileUiModel.profileSummary?.color))
            } catch (ex: Exception) {
                // Keeps the default color when the profile color is missing or can't be parsed
                defaultColor
            }
        // The flag is remembered per item, so it survives recomposition. Only the click below sets
        // it.
        val showProgressBar = remember {
            mutableStateOf(false)
        }
        Box(contentAlignment = Alignment.Center) {
            // The flag is set before the callback runs, so the spinner is requested even if the
            // callback switches profiles or navigates right away.
            Button(
                onClick = {
                    showProgressBar.value = true
                    onClick()
                },
                modifier = Modifier
                    .size(40.dp),
                shape = CircleShape,
                colors = ButtonDefaults.buttonColors(
                    containerColor = buttonColor,
                    contentColor = if (isCreate) Color.Black else Color.White
                ),
                contentPadding = PaddingValues(0.dp)
            ) {
                if (isCreate) {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_add_black),
                        contentDescription = "",
                        modifier = Modifier.size(16.dp)
                    )
                } else {
                    // The initials are uppercased before they reach getWordCaps with 2. Null
                    // initials, or a null result, give empty text.
                    Text(
                        text = StringUtils.getWordCaps(
                            profileUiModel.initials?.uppercase() ?: "",
                            2
                        ) ?: "",
                        fontSize = 24.sp
                    )
                }
            }
            // The Box centers the 30dp spinner over the 40dp button. It never appears on the
            // create item, even though the flag is also set when that item is clicked.
            if (!isCreate && showProgressBar.value) {
                CircularProgressIndicator(modifier = Modifier.size(30.dp), color = Color.Black)
            }
        }

        // The label under the circle is the create-new string for CREATE items, otherwise the full
        // name. A missing name shows as empty.
        Text(
            text = if (isCreate) stringResource(id = R.string.txt_create_new) else profileUiModel.fullName
                ?: "", modifier = Modifier.padding(top = 4.dp)
        )
    }
}

@Preview(showBackground = true)
@Composable
fun LoginButtonRow(
    isLogin: Boolean,
    onClick: () -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = 24.dp,
                top = 24.dp,
                bottom = 24.dp
            )
    ) {
        // Both branches call the same onClick. isLogin only decides between a filled red login
        // button and a white logout button with a black 1dp border.
        if (isLogin) {
            Button(
                onClick = onClick,
                shape = RectangleShape,
                colors = ButtonDefaults.buttonColors(
                    containerColor = Color.Red,
                    contentColor = Color.White
                )
            ) {
                Text(
                    text = stringResource(id = R.string.loginTitle),
                    fontWeight = FontWeight.Bold
                )
            }
        } else {
            Button(
                onClick = onClick,
                shape = RectangleShape,
                colors = ButtonDefaults.buttonColors(
                    containerColor = Color.White,
                    contentColor = Color.Black
                ),
                border = BorderStroke(
                    width = 1.dp,
                    color = Color.Black
                )
            ) {
                Text(
                    text = stringResource(id = R.string.logoutTitle)
                )
            }
        }

    }
}

@Composable
fun DividerItem(modifier: Modifier = Modifier) {
    // The line takes the theme's onSurface color at 12% opacity, so it follows light and dark
    // schemes.
    Divider(modifier = modifier, color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.12f))
}

@Preview
@Composable
fun DividerItemPreview() {
    DividerItem()
}

@Preview
@Composable
fun LoginButtonRowPreview() {
    LoginButtonRow(isLogin = true, onClick = {})
}

@Preview
@Composable
fun AccountItemPreview() {
    // This uses a SELECT profile so the preview goes through the parsed-color and initials path
    // rather than the create path.
    AccountItem(
        profileUiModel = ProfileUiModel(
            profileSummary = ProfileSummary().id("id").color("#32a852"),
            profileType = Type.SELECT,
            initials = "MS",
            fullName = "Max Strength"
        ), onClick = { }
    )
}
