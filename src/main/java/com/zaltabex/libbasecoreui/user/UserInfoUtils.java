package com.zaltabex.libbasecoreui.user;

/**
 * The signed-in user. The app has no sign-in service, so nobody is logged in unless a user is
 * stored here.
 */
public class UserInfoUtils {
    private static final UserInfoUtils INSTANCE = new UserInfoUtils();
    private UserInfoEntity userInfoEntity;

    public static UserInfoUtils getInstance() {
        return INSTANCE;
    }

    public boolean isLogin() {
        return userInfoEntity != null;
    }

    public UserInfoEntity getUserInfoEntity() {
        return userInfoEntity;
    }

    public static class UserInfoEntity {
        private UserInfo userInfo;

        public UserInfo getUserInfo() {
            return userInfo;
        }
    }

    public static class UserInfo {
        private long user_id;
        private String share_id;

        public long getUser_id() {
            return user_id;
        }

        public String getShare_id() {
            return share_id;
        }
    }
}
