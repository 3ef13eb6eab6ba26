/*
 * Holds the sponsor board being edited, plus the league or team it belongs to, and exposes a
 * visibility flag for data binding. updateSponsorBoard rebuilds the board from adapter rows,
 * replacing its items, lead, title image and modify time while keeping its other fields.
 * buildSponsorBoard fills in a missing league, team and creator. Visibility is true when the
 * current user created the league or team, or manages the league, and each visibility update calls
 * notifyChange so bound views reread getVisibility.
 */
package com.braviro.amateur.modules.sponsor.viewmodel;

import android.databinding.BaseObservable;
import android.view.View;

import com.braviro.amateur.AppContext;
import com.braviro.amateur.modules.sponsor.bean.SponsorItem;
import com.braviro.as.protos.ad.PBSponsorBoard;
import com.braviro.as.protos.ad.PBSponsorBoardImage;
import com.braviro.as.protos.ad.PBSponsorBoardItem;
import com.braviro.as.protos.ad.PBSponsorBoardItemType;
import com.braviro.as.protos.league.PBLeague;
import com.braviro.as.protos.team.PBTeam;
import com.braviro.as.protos.user.PBUser;
import com.braviro.commons.utils.Collections;
import com.braviro.commons.utils.Numbers;
import com.braviro.commons.utils.Values;
import com.braviro.commons.utils.logger.Ln;

import java.util.List;

public class SponsorViewModel extends BaseObservable {

    private PBSponsorBoard sponsorBoard;
    private PBLeague league;
    private PBTeam team;

    /**
     * Starts false, so getVisibility reports GONE until one of the updateVisibleBy methods runs.
     */
    private boolean visible = false;

    public SponsorViewModel( PBSponsorBoard pbSponsorBoard ) {
        sponsorBoard = pbSponsorBoard;
    }

    public SponsorViewModel( PBLeague pbLeague ) {
        this.league = pbLeague;
    }

    public SponsorViewModel( PBTeam pbTeam ) {
        this.team = pbTeam;
    }

    public void setSponsorBoard( PBSponsorBoard pbSponsorBoard ) {
        this.sponsorBoard = pbSponsorBoard;
    }

    /**
     * Only one check runs: a non-null league decides visibility, and the team is used only when
     * the league is null. With both null, visible keeps its old value.
     */
    public void setTeamAndLeague( PBTeam pbTeam, PBLeague pbLeague ) {
        this.team = pbTeam;
        this.league = pbLeague;
        if(pbLeague!=null){
            updateVisibleByLeague(pbLeague);
        }else if(pbTeam!=null){
            updateVisibleByTeam(pbTeam);
        }
    }

    /**
     * Builds on the current board, so its ids and creator carry over. A null board makes
     * newBuilder throw; the catch logs this and the board stays unchanged. For example, rows of
     * types 0, 1, 2 and 5 give a text item, an image item and a line item, and the type-5 row is
     * dropped.
     */
    public void updateSponsorBoard( List<SponsorItem> itemList, String title, String thumbnail ) {
        try {
            PBSponsorBoard.Builder builder = sponsorBoard.newBuilder();
            builder.items.clear();
            builder.modifyDate(System.currentTimeMillis());
            builder.lead(Values.stringOrEmpty(title));
            builder.titleImage(Values.stringOrEmpty(thumbnail));

            for ( SponsorItem item : itemList ) {
                PBSponsorBoardItemType dataType = null;
                PBSponsorBoardItem.Builder ib = new PBSponsorBoardItem.Builder();
                Ln.debug("call '(): item.getType() = [%s]", item.getType());
                // item types: 0 and 3 text, 1 image, 2 separation line
                switch ( item.getType() ) {
                    case 0:
                    case 3:
                        dataType = PBSponsorBoardItemType.SPONSOR_BOARD_ITEM_TEXT;
                        // Null text is stored as an empty string.
                        ib.text(item.getTextValue() == null ? "" : item.getTextValue());
                        break;
                    case 1:
                        dataType = PBSponsorBoardItemType.SPONSOR_BOARD_ITEM_IMAGE;
                        PBSponsorBoardImage.Builder ibi = new PBSponsorBoardImage.Builder();
                        // Caption and URL are set only when present; width and height are always
                        // copied.
                        if ( item.getCaption().get() != null ) {
                            ibi.caption(item.getCaption().get());
                        }
                        if ( item.getImageUrl() != null ) {
                            ibi.url(item.getImageUrl());
                        }
                        ibi.width(item.getImageWidth());
                        ibi.height(item.getImageHeight());
                        ib.image(ibi.build());
                        break;
                    case 2:
                        dataType = PBSponsorBoardItemType.SPONSOR_BOARD_ITEM_SEPARATION_LINE;
                        break;
                    default:
                        Ln.debug("call update(): no getType %s", item.getTextValue());
                        break;
                }
                // Rows whose type matched no case are skipped and never reach the board.
                if ( dataType != null ) {
                    builder.items.add(ib.type(dataType).build());
                }
            }
            this.sponsorBoard = builder.build();
        } catch ( Exception e ) {
            Ln.errorWithThrowable(e, "SponsorViewModel#update occurs error:" + e);
        }
    }

    public PBSponsorBoard getSponsorBoard() {
        return sponsorBoard;
    }

    /**
     * Fills ids only when teamId or leagueId is missing, then overwrites each with the held team
     * or league when that is non-null. For example, teamId 5, leagueId 0 and a held team with id 7
     * gives teamId 7. The built board replaces sponsorBoard.
     */
    public PBSponsorBoard buildSponsorBoard() {
        PBSponsorBoard.Builder builder;
        if ( sponsorBoard == null ) {
            builder = new PBSponsorBoard.Builder();
        } else {
            builder = sponsorBoard.newBuilder();
        }

        if ( Values.intOrZero(
                builder.teamId) == 0 || Values.intOrZero(builder.leagueId) == 0 ) {
            if ( team != null ) {
                builder.teamId(team.teamId);
            }
            if ( league != null ) {
                builder.leagueId(league.leagueId);
            }
        }
        // A missing creator, or one whose id is null or 0, is replaced by the logged-in user.
        if ( builder.createUser == null || Values.intOrZero(builder.createUser.userId) == 0 ) {
            builder.createUser(AppContext.component().userManager().getPbUser());
        }
        sponsorBoard = builder.build();
        return sponsorBoard;
    }

    public void updateVisibleByLeague( PBLeague pbLeague ) {
        int myUserId =  AppContext.component().userManager().getUserId();
        // A creator match decides first; the managers list is scanned only if that fails, and the
        // scan stops at the first match.
        this.visible = Numbers.isEqual(pbLeague.createUserId , myUserId);
        if ( !visible && Collections.isNotEmpty(pbLeague.managers) ) {
            for ( PBUser u : pbLeague.managers ) {
                if ( Values.intOrZero(u.userId) == myUserId ) {
                    this.visible = true;
                    break;
                }
            }
        }
        Ln.debug("call setVisible(): visible = [%s], pbLeague:%s ", visible, pbLeague);
        notifyChange();
    }

    public void updateVisibleByTeam( PBTeam pbTeam ) {
        int myUserId = AppContext.component().userManager().getUserId();
        // Only the team creator counts; team managers are not checked.
        this.visible = Numbers.isEqual(pbTeam.createUser.userId , myUserId);
        notifyChange();
    }

    public int getVisibility() {
        if ( !visible ) {
            Ln.debug("call getVisible(): gone");
            return View.GONE;
        } else {
            Ln.debug("call getVisible(): visible");
            return View.VISIBLE;
        }
    }

    /**
     * Reads the current board directly, so the board must be non-null; null ids count as zero.
     */
    public boolean hasLeagueOrTeam() {
        return Values.intOrZero(sponsorBoard.leagueId) != 0 || Values.intOrZero(
                sponsorBoard.teamId) != 0;
    }
}
