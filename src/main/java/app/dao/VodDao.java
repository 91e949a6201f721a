/*
 * Keeps a viewing history in an xUtils SQLite database of Album rows and Link (play record) rows,
 * each table capped at maxRecords, along with plain file copy and delete helpers. Every method
 * shares the one DbManager opened when the object is built. Its upgrade listener adds Album
 * columns version by version. Deletes keep the two tables in step: removing all albums, or albums
 * of typeId 2, also removes Link rows, which are keyed by albumId. Database errors are printed and
 * swallowed, so failed writes pass silently and failed reads return null.
 */
package app.dao;

import android.util.Log;

import com.module.bean.Album;
import com.module.bean.Link;

import logging.Logger;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.List;

import org.xutils.BuildConfig;
import org.xutils.DbManager;
import org.xutils.db.sqlite.WhereBuilder;
import org.xutils.ex.DbException;
import org.xutils.x;

public class VodDao {
    /**
     * Row cap for saveAlbum and saveLink. Trimming runs after the insert, so a table can briefly
     * hold more rows than this.
     */
    int maxRecords = 200;
    private DbManager db = openDb(new DbManager.DaoConfig()
            .setDbName("user_vod.db")
            .setDbVersion(3)
            .setDbUpgradeListener(new DbManager.DbUpgradeListener() {
                @Override
                public void onUpgrade(DbManager db, int oldVersion, int newVersion) {
                    if (BuildConfig.DEBUG) {
                        Logger.debugObject("VodDao", "dbUpgrade,old:" + oldVersion + ";" + newVersion);
                    }
                    // The version checks add up, so an upgrade from 1 to 3 runs both blocks in
                    // order.
                    if (oldVersion < 2) {
                        try {
                            db.addColumn(Album.class, "contentType");
                        } catch (DbException ex) {
                            ex.printStackTrace();
                        }
                    }
                    if (oldVersion < 3) {
                        try {
                            db.addColumn(Album.class, "subLanguageSwitch");
                            db.addColumn(Album.class, "subLanguage");
                            db.addColumn(Album.class, "subIndex");
                            db.addColumn(Album.class, "subSize");
                            db.addColumn(Album.class, "subStyle");
                            db.addColumn(Album.class, "realAudio");
                        } catch (DbException ex) {
                            ex.printStackTrace();
                        }
                    }
                }
            }));

    /** xUtils' getDb declares DbException; the database is needed to go on. */
    private static DbManager openDb(DbManager.DaoConfig config) {
        try {
            return x.getDb(config);
        } catch (DbException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * 保存专辑的同时，维持专辑表的最大记录在maxRecords条以内
     *
     * @param album 专辑实体类
     */
    public void saveAlbum(Album album) {
        try {
            //存或者更新该专辑
            db.saveOrUpdate(album);
            //如果超过了最大保存的记录数量，就把多余的记录删除
            long count = db.selector(Album.class).count();
            // Trims only when over the cap. With 203 rows and a cap of 200, limit(3) selects the
            // three rows with the smallest createTime, because desc is false, and deletes them one
            // by one.
            if (count > maxRecords) {
                List<Album> alAlbums = db.selector(Album.class).orderBy("createTime", false).limit( (int) (count - maxRecords)).findAll();
                for (Album a : alAlbums) {
                    db.delete(a);
                }
            }
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    /**
     * 保存播放记录的同时，维持播放记录表的最大记录在maxRecords条以内
     */
    public void saveLink(Link link) {
        try {
            //存或者更新该播放记录
            db.saveOrUpdate(link);
            //如果超过了最大保存的记录数量，就把多余的记录删除
            long count = db.selector(Link.class).count();
            // Same trimming as saveAlbum, applied to Link rows.
            if (count > maxRecords) {
                List<Link> alLinks = db.selector(Link.class).orderBy("createTime", false).limit((int) (count - maxRecords)).findAll();
                for (Link a : alLinks) {
                    db.delete(a);
                }
            }
        } catch (DbException e) {
            e.printStackTrace();
        }
    }


    public void copyFile(String SrcPath, String DesPath) {
        try {
            int byteSum;
            int byteRead;
            File oldPath = new File(SrcPath);
            // A missing source is a silent no-op, and the destination is not created.
            if (oldPath.exists()) { //文件存在时
                InputStream in0 = new FileInputStream(SrcPath); //读入原文件
                FileOutputStream fs = new FileOutputStream(DesPath);
                byte[] buffer = new byte[1444];
                byteSum = 0; //已复制的字节总数
                // read returns -1 at end of file. byteSum only feeds the debug log.
                while ( (byteRead = in0.read(buffer)) != -1) {
                    byteSum += byteRead; //字节数文件大小
                    fs.write(buffer, 0, byteRead);
                    if (BuildConfig.DEBUG) Log.d("VodDao", SrcPath + byteSum);
                    Log.d("VodDao", "copy file successful");
                }
                in0.close();
                fs.close();
            }
        } catch (Exception e) {
            if (BuildConfig.DEBUG) Log.d("VodDao", "copy file error");
            e.printStackTrace();
        }
    }

    public void deleteFile(String filePath) {
        try {
            File file = new File(filePath);
            // File.delete returns false instead of throwing when the file is missing or can't be
            // removed, so both outcomes differ only in the debug log.
            if (file.delete()) {
                if (BuildConfig.DEBUG) Log.d("VodDao", file.getName() + " 文件已被删除！");
            } else {
                if (BuildConfig.DEBUG) Log.d("VodDao", "文件删除失败！");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void deleteAllAlbums() {
        try {
            db.delete(Album.class);
        } catch (DbException e) {
            e.printStackTrace();
        } finally {
            //删除专辑表时同时删除播放索引
            deleteAllLinks();
        }
    }

    public void deleteAlbumsByType(int typeId) {
        try {
            WhereBuilder builder = WhereBuilder.b("typeId", "=", typeId);
            db.delete(Album.class, builder);
            // Only typeId 2 touches Link rows, and then it removes all of them, because
            // deleteAllLinks has no filter.
            if (typeId == 2)
                deleteAllLinks();
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    public void deleteAllLinks() {
        try {
            db.delete(Link.class);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    public void deleteAlbum(int typeId, String contentId) {
        try {
            WhereBuilder builder = WhereBuilder.b("typeId", "=", typeId).and("contentId", "=", contentId);
            db.delete(Album.class, builder);
            // For typeId 2, Link rows whose albumId equals this contentId are removed, so
            // Link.albumId matches Album.contentId.
            if (typeId == 2)
                deleteLinksByAlbum(contentId);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    public void deleteAlbumsByTypeAndIds(int typeId, List hisList) {
        try {
            // Builds typeId = t AND (contentId = a OR contentId = b ...). For example, typeId 1
            // with ["x","y"] deletes type-1 rows whose contentId is x or y. Every list element is
            // cast to String.
            WhereBuilder builder = WhereBuilder.b("typeId", "=", typeId);
            WhereBuilder builders = WhereBuilder.b();
            for (int i = 0; i < hisList.size(); i++) {
                builders.or("contentId", "=", (String) hisList.get(i));
            }
            builder.and(builders);
            db.delete(Album.class, builder);
            if (typeId == 2)
                deleteLinksByAlbums(hisList);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    public void deleteLinksByAlbum(String albumId) {
        try {
            WhereBuilder builder = WhereBuilder.b("albumId", "=", albumId);
            db.delete(Link.class, builder);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    public void deleteLinksByAlbums(List hisList) {
        try {
            // Same OR chain on albumId, wrapped in an empty builder so it forms a single group.
            WhereBuilder builder = WhereBuilder.b();
            WhereBuilder builders = WhereBuilder.b();
            for (int i = 0; i < hisList.size(); i++) {
                builders.or("albumId", "=", (String) hisList.get(i));
            }
            builder.and(builders);
            db.delete(Link.class, builder);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    public List getAlbumsByType(int typeId) {
        List list = null;
        try {
            // 'in' with a one-element array works as equality, with typeId turned into text.
            // orderBy with desc true puts the largest time first.
            list = db.selector(Album.class).where("typeId", "in", new String[]{typeId + ""}).orderBy("time", true).findAll();
        } catch (DbException e) {
            e.printStackTrace();
        }
        return list;
    }

    public Album getAlbum(String id, int typeId) {
        Album album = null;
        try {
            // Matches both type and contentId. findFirst gives null when no row matches, and a
            // database error also returns null.
            album = (Album) db.selector(Album.class).where("typeId", "in", new String[]{typeId + ""})
                    .and("contentId", "in", new String[]{id}).findFirst();
        } catch (DbException e) {
            e.printStackTrace();
        }
        return album;
    }


    public Link getLink(String id) {
        Link link = null;
        try {
            // Looks up by contentId alone, unlike getAlbum, which also filters by type.
            link = (Link) db.selector(Link.class).where("contentId", "in", new String[]{id}).findFirst();
        } catch (DbException e) {
            e.printStackTrace();
        }
        return link;
    }
}
